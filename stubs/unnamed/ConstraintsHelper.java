// Stand-in for Compose UI's Constraints.offset and constrainWidth/constrainHeight.
package unnamed;

public final class ConstraintsHelper {
    private ConstraintsHelper() {
    }

    /** Moves every bound by horizontal and vertical (mask bits 1 and 2 leave them 0), never below 0; Infinity stays. */
    public static long offset(int horizontal, int vertical, int mask, long constraints) {
        int h = (mask & 1) != 0 ? 0 : horizontal;
        int v = (mask & 2) != 0 ? 0 : vertical;
        // In this stub, pack silently cuts any finite bound above 65534 to 65534, whereas Compose
        // stores larger bounds or throws.
        return ConstraintsFactory.pack(Math.max(0, ConstraintsFactory.minWidth(constraints) + h), grow(ConstraintsFactory.maxWidth(constraints), h),
                Math.max(0, ConstraintsFactory.minHeight(constraints) + v), grow(ConstraintsFactory.maxHeight(constraints), v));
    }

    private static int grow(int max, int by) {
        return max == Integer.MAX_VALUE ? max : Math.max(0, max + by);
    }

    public static int constrainWidth(int width, long constraints) {
        return MathUtil.clampInt(width, ConstraintsFactory.minWidth(constraints), ConstraintsFactory.maxWidth(constraints));
    }

    public static int constrainHeight(int height, long constraints) {
        return MathUtil.clampInt(height, ConstraintsFactory.minHeight(constraints), ConstraintsFactory.maxHeight(constraints));
    }
}
