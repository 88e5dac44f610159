// Stand-in for Media3's MediaSession.Builder as the service reads it: the session's defaults, activity and bitmap
// loader.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class SessionBuilder {
    /** Bitmap size limits measured once per process. */
    public static final AtomicReference<SizeConstraints> sizeConstraintsRef = new AtomicReference<>();

    public final Context context;
    public final Player player;
    public final SessionCallback callback;
    /**
     * These values are fixed here, while Media3's Builder lets its setters change the id, extras
     * and layouts.
     */
    public final String id = "";
    public PendingIntent sessionActivity;
    public BitmapLoader bitmapLoader;
    public boolean built;
    public final boolean periodicPositionUpdatesEnabled = true;
    public final boolean playIfSuppressed = true;
    public final int options = 0;
    public final List customLayout = Collections.emptyList();
    public final List mediaButtonPreferences = Collections.emptyList();
    public final List commandButtonsForMediaItems = Collections.emptyList();
    public final Bundle tokenExtras = Bundle.EMPTY;
    public final Bundle sessionExtras = Bundle.EMPTY;

    public SessionBuilder(Context context, Player player, SessionCallback callback) {
        this.context = context;
        this.player = player;
        this.callback = callback;
    }
}
