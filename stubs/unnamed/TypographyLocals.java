// Stand-in for material3's LocalTypography.
package unnamed;

/**
 * Its default scale holds one caption style, not material3's full Typography.
 */
public final class TypographyLocals {
    public static final LocalKey localTypography = new LocalKey(new TypeScale());

    private TypographyLocals() {
    }
}
