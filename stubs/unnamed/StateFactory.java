// Stand-in for the Compose runtime's mutableStateOf and derivedStateOf, under the holder name the nodes use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory {
    private StateFactory() {
    }

    public static StateHolder mutableStateOf(Object value) {
        return (StateHolder) SnapshotStates.mutableStateOf(value);
    }

    public static DerivedValue derived(Function0 computation) {
        LazyValue value = Lazies.of(computation);
        return value::getValue;
    }
}
