// Stand-in for a coroutine cancellation probe: checkCancelled is kotlinx.coroutines' ensureActive on the given context.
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
}
