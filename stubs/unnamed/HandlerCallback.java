// Stand-in for Media3's ListenerSet message handling: message 1 ends an iteration, and every listener that was
// sent events since the last one gets the set of their flags through the state listener.
package unnamed;

import android.os.Handler;
import android.os.Message;
import java.util.concurrent.CopyOnWriteArraySet;

public final class HandlerCallback implements Handler.Callback {
    public final PlaybackQueueStore listeners;

    public HandlerCallback(PlaybackQueueStore listeners, byte kind) {
        this.listeners = listeners;
    }

    @Override
    public boolean handleMessage(Message message) {
        StateListener stateListener = (StateListener) listeners.queueFileOrListener;
        for (Object entry : (CopyOnWriteArraySet) listeners.stateFileOrListeners) {
            Subscription subscription = (Subscription) entry;
            if (!subscription.released && subscription.flagsChanged) {
                FlagSet flags = subscription.flagsBuilder.build();
                subscription.flagsBuilder = new FlagSet.Builder();
                subscription.flagsChanged = false;
                stateListener.onEvents(subscription.listener, flags);
            }
            // A newer iteration end is queued; it reaches the remaining listeners.
            if (((HandlerHolder) listeners.openerOrHandler).handler.hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}
