// Stand-in for Compose UI text's TextIndent: a type with its default value, which the text-style defaults give.
package unnamed;

public final class TextIndentRef {
    public static final TextIndentRef NONE = new TextIndentRef();
}
