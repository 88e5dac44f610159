// Stand-in for material3's LocalContentColor (black where nothing provides one).
package unnamed;

public final class ContentColorLocals {
    public static final LocalKey localContentColor = new LocalKey(new ColorValue(ColorValue.black));

    private ContentColorLocals() {
    }
}
