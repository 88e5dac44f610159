// Stand-in for the node lifecycle that SwitchingFunction kinds 21, 27, 28 and the default act on.
package unnamed;

public interface NodeLifecycle {
    boolean isActive();

    void release();

    void handleFailure(Throwable failure);

    void stop(boolean force);

    void finish(boolean force);

    /** Kotlin's default-argument bridge: the force flag keeps its default (false) when bit 0 of mask is set. */
    static void stop$default(NodeLifecycle lifecycle, boolean force, int mask) {
        lifecycle.stop((mask & 1) == 0 && force);
    }

    static void finish$default(NodeLifecycle lifecycle, boolean force, int mask) {
        lifecycle.finish((mask & 1) == 0 && force);
    }

    /** A change of the node's environment (density or configuration) that ends what it was doing. */
    void onEnd();
}
