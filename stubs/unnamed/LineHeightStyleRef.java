// Stand-in for Compose UI text's LineHeightStyle, as the type the text styles name.
package unnamed;

public final class LineHeightStyleRef {
}
