package unnamed;

/** Whether player commands go straight to a connected session. */
public final class FlagState {
    public final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }
}
