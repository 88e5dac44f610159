// Stand-in for a disposable cleanup (SwitchingFunction kind 22).
package unnamed;

public interface CleanupHandle extends Cleanup {
    void dispose();
}
