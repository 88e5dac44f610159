/*
 * Runnable that, when run, takes the event dispatcher of the owner's player host and dispatches
 * one fixed event code with one fixed action, both chosen by the kind byte set at construction.
 * Each constructor keeps only the owner and a kind and ignores its other arguments. The
 * PlayerState/EventPayload form sets kind 8, the int/long/long form 1, the long form 2 and the
 * String/long/long form 4; the byte form takes the kind it is given. The owner's host must be a
 * PlayerHost by the time run is called, or the cast throws ClassCastException.
 */
package unnamed;

public final class DeferredEventTask implements Runnable {
   /**
    * Chooses the event in run. Values 0 to 8 each have their own case, and any other value falls
    * to the default case, which dispatches code 1031.
    */
   public final byte kind;
   public final ReferenceHolder owner;

   public DeferredEventTask(ReferenceHolder owner, PlayerState state, EventPayload payload) {
      this.kind = 8;
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Every branch asks the dispatcher for its event time inside run, so the time is taken when
      // the task executes, not when it was built.
      switch (this.kind) {
         case 0: {
            PlayerHost host = (PlayerHost) this.owner.host;
            EventDispatcher dispatcher = host.player.eventDispatcher;
            // Kinds 0, 4 and 6 send a SessionEventAction; every other kind, including the default,
            // sends a PlayerEventAction.
            dispatcher.dispatch(dispatcher.createEventTime(), 1029, new SessionEventAction((byte) 10));
            return;
         }
         case 1: {
            PlayerHost host = (PlayerHost) this.owner.host;
            EventDispatcher dispatcher = host.player.eventDispatcher;
            dispatcher.dispatch(dispatcher.createEventTime(), 1011, new PlayerEventAction((byte) 21));
            return;
         }
         case 2: {
            PlayerHost host = (PlayerHost) this.owner.host;
            EventDispatcher dispatcher = host.player.eventDispatcher;
            dispatcher.dispatch(dispatcher.createEventTime(), 1010, new PlayerEventAction((byte) 22));
            return;
         }
         case 3: {
            PlayerHost host = (PlayerHost) this.owner.host;
            EventDispatcher dispatcher = host.player.eventDispatcher;
            dispatcher.dispatch(dispatcher.createEventTime(), 1032, new PlayerEventAction((byte) 23));
            return;
         }
         case 4: {
            PlayerHost host = (PlayerHost) this.owner.host;
            EventDispatcher dispatcher = host.player.eventDispatcher;
            dispatcher.dispatch(dispatcher.createEventTime(), 1008, new SessionEventAction((byte) 0));
            return;
         }
         case 5: {
            PlayerHost host = (PlayerHost) this.owner.host;
            EventDispatcher dispatcher = host.player.eventDispatcher;
            dispatcher.dispatch(dispatcher.createEventTime(), 1012, new PlayerEventAction((byte) 13));
            return;
         }
         case 6: {
            PlayerHost host = (PlayerHost) this.owner.host;
            EventDispatcher dispatcher = host.player.eventDispatcher;
            dispatcher.dispatch(dispatcher.createEventTime(), 1007, new SessionEventAction((byte) 16));
            return;
         }
         case 7: {
            PlayerHost host = (PlayerHost) this.owner.host;
            EventDispatcher dispatcher = host.player.eventDispatcher;
            dispatcher.dispatch(dispatcher.createEventTime(), 1014, new PlayerEventAction((byte) 4));
            return;
         }
         case 8: {
            PlayerHost host = (PlayerHost) this.owner.host;
            EventDispatcher dispatcher = host.player.eventDispatcher;
            dispatcher.dispatch(dispatcher.createEventTime(), 1009, new PlayerEventAction((byte) 1));
            return;
         }
         // Reached only by kinds outside 0 to 8, such as 9 or a negative byte passed to the byte
         // constructor.
         default: {
            PlayerHost host = (PlayerHost) this.owner.host;
            EventDispatcher dispatcher = host.player.eventDispatcher;
            dispatcher.dispatch(dispatcher.createEventTime(), 1031, new PlayerEventAction((byte) 11));
            return;
         }
      }
   }

   public DeferredEventTask(ReferenceHolder owner, int value, long first, long second) {
      this.kind = 1;
      this.owner = owner;
   }

   public DeferredEventTask(ReferenceHolder owner, long value) {
      this.kind = 2;
      this.owner = owner;
   }

   /**
    * The only constructor whose kind comes from the caller; the payload is not stored.
    */
   public DeferredEventTask(byte kind, ReferenceHolder owner, Object payload) {
      this.kind = kind;
      this.owner = owner;
   }

   public DeferredEventTask(ReferenceHolder owner, String name, long first, long second) {
      this.kind = 4;
      this.owner = owner;
   }
}
