// Stand-in for a coroutine cancellation probe (checkCancelled is kotlinx.coroutines' ensureActive on the given context),
// also the runnable block a holder runs (SwitchingFunction kind 20).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public class Block {
    private final CoroutineContext context;

    public Block(CoroutineContext context) {
        this.context = context;
    }

    /** Throws CancellationException when the context's job is no longer active. */
    public void checkCancelled() {
        JobKt.ensureActive(context);
    }

    /** Runs the block: a probe has no work of its own beyond its check. */
    public void execute() {
        checkCancelled();
    }
}
