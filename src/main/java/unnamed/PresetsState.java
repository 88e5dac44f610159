package unnamed;

import java.util.List;

/** What the equalizer screen shows of the presets: the user's presets and the last refusal. */
public final class PresetsState {
    public final List userPresets;
    public final NameRegistrationResult error;

    public PresetsState(List userPresets, NameRegistrationResult error) {
        this.userPresets = userPresets;
        this.error = error;
    }

    /** A copy with the given error; the mask's bits keep every other field. */
    public static PresetsState copy(PresetsState state, Object message, NameRegistrationResult error, int mask) {
        return new PresetsState(state.userPresets, error);
    }
}
