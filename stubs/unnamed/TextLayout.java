// Stand-in for Compose UI text's TextLayoutResult, as the type the text-layout action fills its list with.
package unnamed;

public class TextLayout {
}
