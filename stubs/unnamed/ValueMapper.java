// Stand-in for Kotlin's Function1 as the merged function group spells it (apply): a Saver whose invoke hands on to
// apply.
package unnamed;

public interface ValueMapper extends Saver {
    Object apply(Object input);

    @Override
    default Object invoke(Object input) {
        return apply(input);
    }
}
