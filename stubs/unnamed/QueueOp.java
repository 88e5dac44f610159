// Stand-in for Media3's ListenerSet queued event: sends one event to the listeners copied when it was queued.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class QueueOp implements Runnable {
    public final int event;
    public final CopyOnWriteArraySet listeners;
    public final PlaybackAction action;

    public QueueOp(byte kind, int event, CopyOnWriteArraySet listeners, PlaybackAction action) {
        this.event = event;
        this.listeners = listeners;
        this.action = action;
    }

    @Override
    public void run() {
        for (Object subscription : listeners) {
            ((Subscription) subscription).invoke(event, action);
        }
    }
}
