// Stand-in for material3's LocalTextStyle.
package unnamed;

public final class TextStyleLocal {
    public static final LocalKey LOCAL = new LocalKey(TextStyle.DEFAULT);

    private TextStyleLocal() {
    }
}
