package unnamed;

import java.util.LinkedHashMap;

/** A user's equalizer preset: its name, the level of each band keyed by its frequency in Hz, and the bass boost. */
public final class Preset extends UserPreset {
    public final String name;
    public final LinkedHashMap levels;
    public final int bass;

    public Preset(String name, LinkedHashMap levels, int bass) {
        super(name);
        this.name = name;
        this.levels = levels;
        this.bass = bass;
    }
}
