// Stand-in for Kotlin's Function1 as the merged function group spells it (apply): a Function1 whose invoke hands on
// to apply.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueMapper extends Function1<Object, Object> {
    Object apply(Object input);

    @Override
    default Object invoke(Object input) {
        return apply(input);
    }
}
