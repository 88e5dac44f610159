// Stand-in for Compose UI's LayoutCoordinates as the text-input node keeps them.
package unnamed;

public final class TextLayoutInfo {
}
