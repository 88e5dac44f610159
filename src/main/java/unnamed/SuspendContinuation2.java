/*
 * Continuation that resumes FlowCombiner.combine. invokeSuspend records the value it is resumed
 * with, sets the top bit of stateBits, then calls combine again with three null arguments and
 * itself, and returns whatever combine returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends SuspendContinuation {
   public DispatcherHolder dispatcherHolder;
   public Scope scope;
   public SinkHolder sinkHolder;
   public ResultHolder flowHolder;
   public int index;
   public float progress;
   public Object result;
   public int stateBits;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= 0x80000000;
      return FlowCombiner.combine(null, null, null, this);
   }

   public SuspendContinuation2(Continuation completion) {
      super(completion);
   }
}
