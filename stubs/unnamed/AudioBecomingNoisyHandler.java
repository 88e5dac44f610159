// Stand-in for Media3's AudioBecomingNoisyManager as its register and unregister tasks read it.
package unnamed;

import android.content.Context;

public class AudioBecomingNoisyHandler {
    public final Object context;
    public final Object receiver;

    /** listener runs when headphones are unplugged while the receiver is registered. */
    public AudioBecomingNoisyHandler(Context context, Runnable listener) {
        this.context = context.getApplicationContext();
        this.receiver = new NoisyReceiver(listener);
    }

    public boolean enabled;

    /** Registers the receiver when enabled and unregisters it when disabled again. */
    public void setEnabled(boolean enabled) {
        if (enabled != this.enabled) {
            this.enabled = enabled;
            new BecomingNoisyReceiverTask(this, (byte) (enabled ? 0 : 1)).run();
        }
    }
}
