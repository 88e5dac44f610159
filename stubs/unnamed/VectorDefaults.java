// Stand-in for Compose UI's default path fill type (NonZero) under the names the given code reads.
package unnamed;

public final class VectorDefaults {
    public static final int fillType = 0;
    public static final int defaultFillType = fillType;

    private VectorDefaults() {
    }
}
