// Stand-in for the Compose runtime's rememberUpdatedState under the name CompositePolicy uses: StateHelpers' one.
package unnamed;

public final class StateUtil {
    private StateUtil() {
    }

    public static ValueState rememberUpdated(Object value, ComposerHandle composer) {
        return StateHelpers.rememberUpdated(value, (Composer) composer);
    }
}
