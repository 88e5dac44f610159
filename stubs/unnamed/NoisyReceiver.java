// Stand-in for Media3's AudioBecomingNoisyManager receiver: runs the listener when audio becomes noisy.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public class NoisyReceiver extends BroadcastReceiver {
    public final Runnable listener;

    public NoisyReceiver(Runnable listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            listener.run();
        }
    }
}
