// Stand-in for Compose UI's LayoutCoordinates as the text-input node keeps them; PointerPosition is one.
package unnamed;

public class TextLayoutInfo {
}
