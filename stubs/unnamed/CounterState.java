// Stand-in for Compose's MutableIntState as the playlist reorder callbacks use it: a write recomposes its readers.
package unnamed;

public class CounterState {
    private final SnapshotState count = new SnapshotState(0);

    public int getCount() {
        return (Integer) count.getValue();
    }

    public void setCount(int count) {
        this.count.setValue(count);
    }
}
