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
}
