// Stand-in for Compose UI text's PlatformTextStyle, as the type the text styles name.
package unnamed;

public final class PlatformTextStyle {
}
