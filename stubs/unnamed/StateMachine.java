// Stand-in for the compiled six-argument suspend function that ResumableCall re-enters; its body is not in the tree.
package unnamed;

public interface StateMachine {
    Object resume(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, ResumableCall continuation);
}
