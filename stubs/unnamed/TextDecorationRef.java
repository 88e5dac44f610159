// Stand-in for Compose UI text's TextDecoration: a type with its default value, which the text-style defaults give.
package unnamed;

public final class TextDecorationRef {
    public static final TextDecorationRef NONE = new TextDecorationRef();
}
