// Stand-in for Media3's HandlerWrapper.Message: a platform message that is sent once, then let go.
package unnamed;

import android.os.Message;

public class PendingMessage {
    public Message message;

    public PendingMessage(Message message) {
        this.message = message;
    }

    /** The message now belongs to the handler's queue; this wrapper lets go of it. */
    public void recycle() {
        message = null;
    }
}
