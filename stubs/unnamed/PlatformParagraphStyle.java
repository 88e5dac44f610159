// Stand-in for Compose UI text's PlatformParagraphStyle, as the type the text styles name.
package unnamed;

public final class PlatformParagraphStyle {
}
