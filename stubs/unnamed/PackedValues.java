// Stand-in for Compose's packing of four small edge values (touch bounds expansion) into one long.
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    /** Each value keeps its low 16 bits; start takes the highest bits and bottom the lowest. */
    public static long pack(int start, int top, int end, int bottom) {
        return ((start & 0xffffL) << 48) | ((top & 0xffffL) << 32) | ((end & 0xffffL) << 16) | (bottom & 0xffffL);
    }
}
