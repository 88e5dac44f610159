// Stand-in for androidx.collection's MutableIntSet under the name IntSetHolder uses: hands on to the real set.
package unnamed;

import androidx.collection.MutableIntSet;

public final class IntEntries {
    public final MutableIntSet set;

    public IntEntries(int initialCapacity) {
        this.set = new MutableIntSet(initialCapacity);
    }
}
