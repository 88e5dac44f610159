// Stand-in for Compose UI's paint-to-fill modifier; the renderer fills the area and draws nothing.
package unnamed;

public final class PainterModifiers {
    private PainterModifiers() {
    }

    public static UiModifier fill(UiModifier modifier, ContentScales scale) {
        return SizeModifiers.fillMaxSize(modifier, 1f);
    }
}
