/*
 * Holds the packed value of four zeros and a zero index as shared defaults.
 */
package unnamed;

public abstract class PlaybackDefaults {
    public static final long zeroSize;

    public static final int zeroIndex = 0;

    static {
        zeroSize = PackedValues.pack(0, 0, 0, 0);
    }
}
