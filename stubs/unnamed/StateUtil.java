// Stand-in for the Compose runtime's rememberUpdatedState: a remembered state that each pass sets to its value.
package unnamed;

public final class StateUtil {
    private StateUtil() {
    }

    public static ValueState rememberUpdated(Object value, ComposerHandle composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Empty.value) {
            remembered = new SnapshotState(value);
            composer.updateRememberedValue(remembered);
        }
        SnapshotState state = (SnapshotState) remembered;
        state.setValue(value);
        return state;
    }
}
