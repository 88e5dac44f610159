/*
 * Node callback that receives events with a pass and packed bounds; onEnd and onPause both default
 * to release, and the other defaults return zeroSize or false.
 */
package unnamed;

public interface PlaybackCallback extends NodeLifecycle {
    void onEvent(PointerEventInfo event, DispatchPass pass, long bounds);

    default long getTimeoutUs() {
        return PlaybackDefaults.zeroSize;
    }

    @Override
    default void onEnd() {
        release();
    }

    default boolean isActive() {
        return false;
    }

    default boolean isMuted() {
        return false;
    }

    void release();

    default void onPause() {
        release();
    }
}
