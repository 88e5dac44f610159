// Stand-in for Compose foundation's size modifiers, and its verticalScroll; the renderer fills the whole width or
// height for any fraction.
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static UiModifier fillMaxSize(Modifier modifier, float fraction) {
        UiModifier fill = new UiModifier();
        fill.fillWidth = true;
        fill.fillHeight = true;
        return (UiModifier) modifier.then(fill);
    }

    public static UiModifier fillMaxWidth(Modifier modifier, float fraction) {
        UiModifier fill = new UiModifier();
        fill.fillWidth = true;
        return (UiModifier) modifier.then(fill);
    }

    public static UiModifier size(Modifier modifier, float size) {
        UiModifier sized = new UiModifier();
        sized.width = size;
        sized.height = size;
        return (UiModifier) modifier.then(sized);
    }

    /** verticalScroll: the column scrolls when its content is longer than the room it has. */
    public static UiModifier verticalScroll(Modifier modifier) {
        UiModifier scroll = new UiModifier();
        scroll.scroll = true;
        return (UiModifier) modifier.then(scroll);
    }

    /** wrapContentSize: the node neither fills nor takes a fixed size of its own. */
    public static UiModifier wrapContent(Modifier modifier) {
        return (UiModifier) modifier.then(new UiModifier());
    }
}
