package unnamed;

/** One point of the equalizer chart: a band's frequency in Hz and its level. */
public final class DataPoint {
    public final int value;
    public final int index;

    public DataPoint(int value, int index) {
        this.value = value;
        this.index = index;
    }
}
