// Stand-in for Compose UI text's PlatformSpanStyle, as the type the text styles name.
package unnamed;

public final class PlatformSpanStyle {
}
