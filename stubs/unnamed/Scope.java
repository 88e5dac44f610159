// Stand-in for a spilled local's type in SuspendContinuation2's frame; the compiled function that fills it is not in the tree.
package unnamed;

public interface Scope {
}
