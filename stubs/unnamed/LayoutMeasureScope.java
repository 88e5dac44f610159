// Stand-in for Compose UI's ContentDrawScope under the name the disappearing-items node draws with: complete draws the
// content.
package unnamed;

public interface LayoutMeasureScope extends ContentDrawScope {
    default void complete() {
        drawContent();
    }
}
