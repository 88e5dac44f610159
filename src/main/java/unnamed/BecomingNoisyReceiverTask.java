/*
 * Runnable that registers or unregisters the handler's receiver on the handler's context, chosen
 * by mode: mode 0 registers it for the becoming-noisy broadcast, and any other mode unregisters
 * it.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class BecomingNoisyReceiverTask implements Runnable {
    public final AudioBecomingNoisyHandler handler;
    public final byte mode;

    public BecomingNoisyReceiverTask(AudioBecomingNoisyHandler audioBecomingNoisyHandler, byte mode) {
        this.mode = mode;
        handler = audioBecomingNoisyHandler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ((Context) handler.context).registerReceiver((NoisyReceiver) handler.receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                break;
            }
            // Android throws if this receiver is not registered, so a mode 0 task must have run
            // first.
            default: {
                ((Context) handler.context).unregisterReceiver((NoisyReceiver) handler.receiver);
            }
        }
    }
}
