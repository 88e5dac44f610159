// Stand-in for Media3's session defaults: how many bitmaps the session's loader keeps.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SessionDefaults {
    public static final AtomicInteger bitmapCacheSize = new AtomicInteger(4);

    private SessionDefaults() {
    }
}
