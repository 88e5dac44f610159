// Stand-in for Kotlin's Function1 as the DrawScope lambdas implement it, under the name apply.
package unnamed;

public interface SingleArgFunction {
    Object apply(Object argument);
}
