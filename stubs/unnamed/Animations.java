// Stand-in for the Compose runtime's snapshot functions as the transparent snapshot calls them: the global
// snapshot, merging read and write observers, and a transparent read-only snapshot over another one.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Animations {
    /** The global snapshot: no read observer, no write observer. */
    public static final TransitionNode defaultTransition = new TransitionNode(Registry.nextId(), ValueConverter.EMPTY, null, null);

    private Animations() {
    }

    /** Both observers, the given one first; the parent's only when merging. */
    public static Function1 combineStart(Function1 observer, Function1 parent, boolean mergeParent) {
        return combineEnd(observer, mergeParent ? parent : null);
    }

    public static Function1 combineEnd(Function1 observer, Function1 parent) {
        if (observer == null || parent == null || observer == parent) {
            return observer != null ? observer : parent;
        }
        return state -> {
            observer.invoke(state);
            parent.invoke(state);
            return Unit.INSTANCE;
        };
    }

    /** A read-only snapshot over snapshot that reports reads to observer alone; it disposes snapshot if it owns it. */
    public static Evaluation convert(Evaluation snapshot, Function1 observer, boolean ownsParent) {
        return new Evaluation(observer, snapshot, ownsParent);
    }
}
