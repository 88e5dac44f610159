// Stand-in for Compose's MutableIntState as the playlist reorder callbacks use it.
package unnamed;

public class CounterState {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
