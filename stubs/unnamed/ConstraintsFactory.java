// Stand-in for Compose UI's Constraints, packed in a long here as 16 bits each of minimum width, maximum width,
// minimum height and maximum height (high to low); 0xFFFF is Constraints.Infinity (Integer.MAX_VALUE).
package unnamed;

public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    /** Constraints.copy: mask bits 1, 2, 4 and 8 keep the minimum width, maximum width, minimum and maximum height. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 1) != 0 ? minWidth(constraints) : minWidth, (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight, (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    public static int minWidth(long constraints) {
        return unpack(constraints, 48);
    }

    public static int minHeight(long constraints) {
        return unpack(constraints, 16);
    }

    static int maxWidth(long constraints) {
        return unpack(constraints, 32);
    }

    static int maxHeight(long constraints) {
        return unpack(constraints, 0);
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) << 48 | field(maxWidth) << 32 | field(minHeight) << 16 | field(maxHeight);
    }

    private static long field(int value) {
        return value == Integer.MAX_VALUE ? 0xFFFF : Math.min(value, 0xFFFE);
    }

    private static int unpack(long constraints, int shift) {
        int value = (int) (constraints >>> shift) & 0xFFFF;
        return value == 0xFFFF ? Integer.MAX_VALUE : value;
    }
}
