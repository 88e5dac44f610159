/*
 * Wraps a mutable int set created with an initial capacity of 4.
 */
package unnamed;

import androidx.collection.MutableIntSet;

public final class IntSetHolder {
    public final MutableIntSet map;

    public IntSetHolder() {
        this.map = new MutableIntSet(4);
    }

    @Override
    public final int hashCode() {
        // All instances share one hash and are equal to each other, whatever their sets hold.
        return IntSetHolder.class.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IntSetHolder;
    }
}
