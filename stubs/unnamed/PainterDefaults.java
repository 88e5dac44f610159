// Stand-in for the drawable painter's MAIN_HANDLER: a main-thread Handler, made on first use.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PainterDefaults {
    public static final LazyValue lazyHandle = new CallbackHolder(() -> new Handler(Looper.getMainLooper()));

    private PainterDefaults() {
    }
}
