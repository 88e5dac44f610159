/*
 * Wraps one horizontal alignment as a value. Equality and hashing depend only on that alignment,
 * so two wrappers of equal alignments act as the same map key. toString prints the alignment in
 * data-class form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment {
    public final HorizontalAlignment horizontal;

    public HorizontalCrossAxisAlignment(Alignment horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof HorizontalCrossAxisAlignment)) {
                return false;
            } else {
                HorizontalCrossAxisAlignment that = (HorizontalCrossAxisAlignment) other;
                if (!Intrinsics.areEqual(this.horizontal, that.horizontal)) {
                    return false;
                }
                return true;
            }
        }
    }

    public final int hashCode() {
        return this.horizontal.hashCode();
    }

    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }

}
