// Stand-in for the compiled suspend function that SuspendingContinuation re-enters: it awaits its deferred value and
// returns it, suspending at label 0 and coming back at label 1 with the result.
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.Deferred;

public class Owner {
    public final Deferred<?> pending;

    public Owner(Deferred<?> pending) {
        this.pending = pending;
    }

    public Object continueWith(SuspendingContinuation continuation) {
        continuation.label &= Integer.MAX_VALUE;
        Object result = continuation.result;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                // COROUTINE_SUSPENDED, or the value when the deferred has already completed.
                return pending.await(continuation);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
