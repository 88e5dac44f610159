package unnamed;

/** The sleep-timer dial's chosen minutes, read when the dial is drawn. */
public final class ClockState {
    public final State minutes;

    public ClockState(State minutes) {
        this.minutes = minutes;
    }

    public float progress() {
        return ((Number) minutes.getValue()).floatValue();
    }
}
