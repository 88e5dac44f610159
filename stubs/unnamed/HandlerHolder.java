// Stand-in for Media3's HandlerWrapper (SystemHandlerWrapper): a Handler and the messages it hands out.
package unnamed;

import android.os.Handler;

public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }

    public PendingMessage obtainMessage(int what) {
        return new PendingMessage(handler.obtainMessage(what));
    }
}
