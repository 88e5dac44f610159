/*
 * Holds a suspended call into a StateMachine, keeping the fields that call needs across a
 * suspension. When resumed, invokeSuspend stores the result and hands this same frame back to
 * owner.resume.
 */
package unnamed;

public final class ResumableCall extends SuspendContinuation {
   public Object result;
   public int state;
   public Frame frame;
   public Pending pending;
   public Token token;
   public StateMachine machine;
   public Object lock;
   public Cursor cursor;
   public Snapshot snapshot;
   public int index;
   public final StateMachine owner;

   public ResumableCall(StateMachine owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state and leaves its lower bits as they were. owner.resume is then
      // entered with nulls for every argument except this frame.
      this.state |= Integer.MIN_VALUE;
      return this.owner.resume(null, null, null, null, null, null, this);
   }
}
