/*
 * Pairs a long array with a logical size, so only the first size values count. Equality, hashing
 * and text all ignore entries past size. Reads go through getValue, which checks the index against
 * size. EMPTY is one shared zero-length instance.
 */
package unnamed;

import java.io.Serializable;

/**
 * Immutable view of the first {@code size} values of a long array.
 */
public final class PackedLongs implements Serializable {

    /**
     * Backing storage; entries at size or beyond are never read by this class.
     */
    public final long[] values;
    public final int size;

    public static final PackedLongs EMPTY = new PackedLongs(new long[0], 0);

    public PackedLongs(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    public final long getValue(int index) {
        // The bound is size, not values.length.
        Preconditions2.checkIndex(index, this.size);
        return this.values[index];
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof PackedLongs) {
                PackedLongs that = (PackedLongs) other;
                int size = this.size;
                // Sizes must match first; then values are compared pairwise up to size.
                if (that.size == size) {
                    for (int index = 0; index < size; ++index) {
                        if (this.getValue(index) != that.getValue(index)) {
                            return false;
                        }
                    }

                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Same 31-based scheme as List.hashCode over the first size values, so [1, 2] gives (1 *
        // 31 + 1) * 31 + 2 = 994.
        int hash = 1;

        for (int i = 0; i < this.size; ++i) {
            hash = hash * 31 + Long.hashCode(this.values[i]);
        }

        return hash;
    }

    public final String toString() {
        int size = this.size;
        if (size == 0) {
            return "[]";
        } else {
            // Five characters per value is only an initial capacity; output looks like [1, 2, 3].
            StringBuilder stringBuilder = new StringBuilder(size * 5);
            stringBuilder.append('[');
            long[] values = this.values;
            stringBuilder.append(values[0]);

            for (int i = 1; i < size; ++i) {
                stringBuilder.append(", ");
                stringBuilder.append(values[i]);
            }

            stringBuilder.append(']');
            return stringBuilder.toString();
        }
    }
}
