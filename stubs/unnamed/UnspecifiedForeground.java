// Stand-in for Compose UI text's TextForegroundStyle.Unspecified: the unspecified colour (16, as the given code packs
// Color.Unspecified).
package unnamed;

public final class UnspecifiedForeground {
    public static final ForegroundStyle INSTANCE = new ForegroundStyle(16L);

    private UnspecifiedForeground() {
    }
}
