package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** Observes the MediaStore for the library while a collector listens. */
public class ChangeObserver extends ContentObserver {
    public ChangeObserver(Handler handler) {
        super(handler);
    }
}
