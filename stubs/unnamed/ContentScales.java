// Stand-in for Compose UI's ContentScale.FillBounds.
package unnamed;

public final class ContentScales {
    public static final ContentScales full = new ContentScales();

    private ContentScales() {
    }
}
