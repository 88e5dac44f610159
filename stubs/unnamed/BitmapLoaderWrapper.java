// Stand-in for the outermost bitmap loader of Media3's session, wrapping the chain.
package unnamed;

public final class BitmapLoaderWrapper implements BitmapLoader {
    public final BitmapLoader loader;

    public BitmapLoaderWrapper(BitmapLoader loader) {
        this.loader = loader;
    }
}
