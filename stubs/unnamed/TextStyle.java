// Stand-in for Compose UI's TextStyle: only the font size (sp), which the renderer shows.
package unnamed;

public class TextStyle {
    public final float fontSize;

    public TextStyle(float fontSize) {
        this.fontSize = fontSize;
    }
}
