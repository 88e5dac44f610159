// Stand-in for Compose UI's AnnotatedString, with no annotations.
package unnamed;

public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
