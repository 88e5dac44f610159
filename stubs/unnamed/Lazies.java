// Stand-in for Compose runtime's derivedStateOf: the value is computed from its inputs on every read.
package unnamed;

public final class Lazies {
    private Lazies() {
    }

    public static LazyValue of(ValueComputation computation) {
        return computation::invoke;
    }
}
