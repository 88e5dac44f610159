// Stand-in for Media3's DefaultBitmapLoader, built from its builder.
package unnamed;

public class DefaultBitmapLoader implements BitmapLoader {
    public final BitmapLoaderComponent builder;

    public DefaultBitmapLoader(BitmapLoaderComponent builder) {
        this.builder = builder;
    }
}
