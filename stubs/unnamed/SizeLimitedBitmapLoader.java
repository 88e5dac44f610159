// Stand-in for a bitmap loader that keeps another loader's bitmaps within size limits.
package unnamed;

public final class SizeLimitedBitmapLoader implements BitmapLoader {
    public final BitmapLoader loader;
    public final SizeConstraints constraints;

    public SizeLimitedBitmapLoader(BitmapLoader loader, SizeConstraints constraints) {
        this.loader = loader;
        this.constraints = constraints;
    }
}
