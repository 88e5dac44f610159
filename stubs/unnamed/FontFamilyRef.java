// Stand-in for Compose UI text's FontFamily: a type with its default value, which the text-style defaults give.
package unnamed;

public final class FontFamilyRef {
    public static final FontFamilyRef DEFAULT = new FontFamilyRef();
}
