// Stand-in for Kotlin's SuspendLambda, under the name Java blocks extend: the same base as SuspendLambdaBase.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends SuspendLambdaBase {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
