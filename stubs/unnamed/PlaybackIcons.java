// Stand-in for the material icons' caches of Rounded.SkipPrevious and Rounded.RepeatOne, filled on first use by PlayerControls.
package unnamed;

public final class PlaybackIcons {
    public static VectorIcon skipPrevious;
    public static VectorIcon repeatOne;

    private PlaybackIcons() {
    }
}
