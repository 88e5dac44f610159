package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** Observes the MediaStore for the library while a collector listens: each change runs {@code onChange}. */
public class ChangeObserver extends ContentObserver {
    private final Runnable onChange;

    public ChangeObserver(Handler handler, Runnable onChange) {
        super(handler);
        this.onChange = onChange;
    }

    @Override
    public void onChange(boolean selfChange) {
        onChange.run();
    }
}
