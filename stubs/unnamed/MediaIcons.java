// Stand-in for the material icons Rounded.Repeat (a cache PlayerControls fills) and Rounded.SkipNext.
package unnamed;

public final class MediaIcons {
    public static VectorIcon repeat;

    private MediaIcons() {
    }

    public static VectorIcon skipNext() {
        return new VectorIconBuilder("Rounded.SkipNext", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
    }
}
