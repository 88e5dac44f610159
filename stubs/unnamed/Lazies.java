// Stand-in for Compose runtime's derivedStateOf: the value is computed from its inputs on every read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    public static LazyValue of(Function0 computation) {
        return computation::invoke;
    }
}
