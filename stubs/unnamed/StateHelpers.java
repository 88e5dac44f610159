// Stand-in for the Compose runtime's rememberUpdatedState: a remembered state set to the newest value on each pass.
package unnamed;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static AnimatedState rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == RememberSentinel.empty) {
            remembered = new AnimatedState(value);
            composer.updateRememberedValue(remembered);
        }
        AnimatedState state = (AnimatedState) remembered;
        state.setValue(value);
        return state;
    }
}
