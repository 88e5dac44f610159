// Stand-in for the compiled suspend function that SuspendContinuation2 re-enters; its body is not in the tree, so a
// re-entry passes a failed result on and otherwise completes at once.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

public final class FlowCombiner {
    private FlowCombiner() {
    }

    public static Object combine(Object first, Object second, Object third, SuspendContinuation2 continuation) {
        continuation.stateBits &= Integer.MAX_VALUE;
        ResultKt.throwOnFailure(continuation.result);
        return Unit.INSTANCE;
    }
}
