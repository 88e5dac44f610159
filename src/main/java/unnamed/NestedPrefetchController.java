/*
 * Holds the prefetch bookkeeping for a set of states under one StateHolder. It keeps one list slot
 * in prefetchLists per state, along with a current index, a count and a scheduled flag. An empty
 * state list only logs a warning, and the array then has length zero.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
   public final StateHolder stateHolder;
   public final List states;
   public final List[] prefetchLists;
   public boolean isScheduled;
   public int prefetchIndex;
   public int prefetchCount;

   public NestedPrefetchController(StateHolder stateHolder, List states) {
      this.stateHolder = stateHolder;
      this.states = states;
      this.prefetchLists = new List[this.states.size()];
      if (this.states.isEmpty()) {
         Logger.warn("NestedPrefetchController shouldn't be created with no states");
      }

   }
}
