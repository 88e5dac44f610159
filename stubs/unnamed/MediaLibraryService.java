// Stand-in for Media3's MediaLibraryService as the playback service extends it: an android.app.Service whose
// sessions are looked up per controller.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class MediaLibraryService extends Service {
    /** The session a controller connects to, or null when there is none. */
    public abstract MediaSession onGetSession(ByteSink controllerInfo);

    /** The session that serves the library root; the same as onGetSession unless overridden. */
    public MediaSession onGetLibraryRoot(ByteSink controllerInfo) {
        return onGetSession(controllerInfo);
    }

    /** Controllers reach the session in-process (MediaSession.sessionsById), so no binder is offered. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
