// Stand-in for Compose UI's TransformedText: the shown text and its offset mapping.
package unnamed;

public final class TransformedValue {
    public final AnnotatedText annotatedText;
    public final IdentityMapping offsetMapping;

    public TransformedValue(AnnotatedText annotatedText, IdentityMapping offsetMapping) {
        this.annotatedText = annotatedText;
        this.offsetMapping = offsetMapping;
    }
}
