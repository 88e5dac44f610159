// Stand-in for Media3's MediaSession as the service builds and releases it: its player, registered by id so
// controllers in the process (the UI, the widget) find it.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MediaSession {
    public static final Object lock = new Object();
    public static final HashMap<String, MediaSession> sessionsById = new HashMap<>();
    /** The player commands the stand-in player carries out: play/pause, seek, previous, next, speed, shuffle, repeat, set items. */
    private static final Set<Integer> PLAYER_COMMANDS = new HashSet<>(List.of(1, 5, 7, 9, 13, 14, 15, 20));

    public final Player player;
    public final SessionImpl impl;

    public MediaSession(Context context, String id, Player player, PendingIntent sessionActivity, List customLayout, List mediaButtonPreferences, List commandButtons, SessionCallback callback, Bundle tokenExtras, Bundle sessionExtras, BitmapLoader bitmapLoader, boolean playIfSuppressed, boolean periodicPositionUpdates, int options) {
        this.player = player;
        this.impl = new SessionImpl(new PlayerWrapper(PLAYER_COMMANDS));
        impl.id = id;
        synchronized (lock) {
            sessionsById.put(id, this);
        }
    }

    /** The session running in this process, or null when none runs. */
    public static MediaSession current() {
        synchronized (lock) {
            return sessionsById.isEmpty() ? null : sessionsById.values().iterator().next();
        }
    }
}
