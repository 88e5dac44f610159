// Stand-in for the material icons' cache of Rounded.Bedtime, filled on first use by PlayerControls.
package unnamed;

public final class BedtimeIcon {
    public static VectorIcon cached;

    private BedtimeIcon() {
    }
}
