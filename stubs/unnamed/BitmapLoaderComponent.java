// Stand-in for Media3's DefaultBitmapLoader.Builder (context and cache size) and CacheBitmapLoader (a loader that
// keeps the last bitmaps of another), under one name.
package unnamed;

import android.content.Context;

public class BitmapLoaderComponent implements BitmapLoader {
    public final Context context;
    public int cacheSize;
    public final BitmapLoader loader;
    public final int maxEntries;

    public BitmapLoaderComponent(Context context) {
        this.context = context;
        this.loader = null;
        this.maxEntries = 0;
    }

    public BitmapLoaderComponent(BitmapLoader loader, int maxEntries, int flags) {
        this.context = null;
        this.loader = loader;
        this.maxEntries = maxEntries;
    }
}
