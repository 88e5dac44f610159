// Stand-in for the positioned element KeyedComparator's default ordering breaks ties by.
package unnamed;

public class RankedItem {
    public int position;
}
