// Stand-in for material3's ColorScheme: a colour for each token, and the radio-button colours cached on it.
package unnamed;

public class ColorScheme {
    public final long[] colors = new long[ColorToken.values().length];
    public SelectionColors cachedSelectionColors;

    public ColorScheme() {
        for (ColorToken token : ColorToken.values()) {
            colors[token.ordinal()] = token.defaultColor;
        }
    }
}
