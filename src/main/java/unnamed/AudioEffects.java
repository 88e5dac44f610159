package unnamed;

import java.util.List;

/** The effects manager under the name the restorer calls it by: EqualizerPresets' members, its user presets as getUserPresets. */
public final class AudioEffects extends EqualizerPresets {
    private AudioEffects() {
    }

    public static List getUserPresets() {
        return userPresets();
    }
}
