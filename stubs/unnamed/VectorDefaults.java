// Stand-in for Compose UI's default path fill type (NonZero) under the name the given code reads.
package unnamed;

public final class VectorDefaults {
    public static final int fillType = 0;

    private VectorDefaults() {
    }
}
