// Stand-in for the time index KeyedComparator kind 2 orders by.
package unnamed;

public interface TimeIndex {
    int indexOf(long time);
}
