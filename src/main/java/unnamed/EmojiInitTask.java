/*
 * Runnable whose kind byte picks the work: kind 0 loads the shared emoji support inside a trace
 * section when it reports ready, and any other kind returns at once.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitTask implements Runnable {
    public final byte kind;

    public EmojiInitTask(byte kind) {
        this.kind = kind;
    }

    private final void cleanup() {
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiSupport.isReady()) {
                        EmojiSupport.instance().load();
                        return;
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            default:
                return;
        }
    }
}
