// Stand-in for Media3's Clock as a handler factory: DEFAULT makes handlers on a looper with a callback.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerFactory {
    public static final HandlerFactory DEFAULT = new HandlerFactory();

    public HandlerHolder createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerHolder(new Handler(looper, callback));
    }
}
