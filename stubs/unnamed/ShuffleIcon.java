// Stand-in for the material icons' cache of Rounded.Shuffle, filled on first use by PlayerControls.
package unnamed;

public final class ShuffleIcon {
    public static VectorIcon cached;

    private ShuffleIcon() {
    }
}
