// Stand-in for Compose UI's BlendModeColorFilter (tint): a colour and its blend mode.
package unnamed;

public final class BlendTintFilter {
    public final int blendMode;
    public final long color;

    public BlendTintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
