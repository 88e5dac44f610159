// Stand-in for Compose UI's AnnotatedString, with no annotations; StyledText is one.
package unnamed;

public class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
