// Stand-in for the Compose runtime's Snapshot, as a small model: a read-only snapshot with its read observer
// (startSaver). A transparent one stands over a parent snapshot and, when it owns the parent, disposes it too.
package unnamed;

import kotlin.jvm.functions.Function1;

public class Evaluation {
    public final Function1 startSaver;
    public final Evaluation parent;
    public final boolean ownsParent;
    /** Disposed. */
    public boolean finished;

    public Evaluation(Function1 startSaver, Evaluation parent, boolean ownsParent) {
        this.startSaver = startSaver;
        this.parent = parent;
        this.ownsParent = ownsParent;
    }

    /** Disposes this snapshot, and its parent when it owns it. */
    public void finish() {
        finished = true;
        if (ownsParent) {
            parent.finish();
        }
    }
}
