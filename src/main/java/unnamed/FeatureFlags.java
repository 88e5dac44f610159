package unnamed;

/** The player controller's delivery flag. */
public final class FeatureFlags {
    public static final SnapshotState STATE = new SnapshotState(new FlagState(true));

    private FeatureFlags() {
    }
}
