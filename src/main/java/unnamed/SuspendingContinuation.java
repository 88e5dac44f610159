/*
 * Continuation frame for Owner: resuming stores the result, sets the top bit of label and calls
 * owner.continueWith with this frame.
 */
package unnamed;

public final class SuspendingContinuation extends SuspendContinuation {
    public final Owner owner;
    public Object result;
    public int label;

    public SuspendingContinuation(final Owner owner, final SuspendContinuation suspendContinuation) {
        this.owner = owner;
        super(suspendContinuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR leaves label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
