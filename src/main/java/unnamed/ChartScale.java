package unnamed;

/** The level range an equalizer chart spans. */
public final class ChartScale {
    public final int min;
    public final int max;

    public ChartScale(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
