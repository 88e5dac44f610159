// Stand-in for the material icons' cache of Rounded.MoreHoriz, filled on first use by PlayerControls.
package unnamed;

public final class MoreIcon {
    public static VectorIcon cached;

    private MoreIcon() {
    }
}
