// Stand-in for Compose UI's Modifier chain, flattened to what the plain renderer shows: padding, size, fill and
// weight (in dp), a content description and whether a column scrolls.
package unnamed;

public class UiModifier implements Modifier {
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public float width = Float.NaN;
    public float height = Float.NaN;
    public boolean fillWidth;
    public boolean fillHeight;
    public float weight;
    public String contentDescription;
    public boolean scroll;

    @Override
    public UiModifier then(Modifier other) {
        UiModifier next = (UiModifier) other;
        UiModifier joined = new UiModifier();
        joined.paddingLeft = paddingLeft + next.paddingLeft;
        joined.paddingTop = paddingTop + next.paddingTop;
        joined.paddingRight = paddingRight + next.paddingRight;
        joined.paddingBottom = paddingBottom + next.paddingBottom;
        joined.width = Float.isNaN(next.width) ? width : next.width;
        joined.height = Float.isNaN(next.height) ? height : next.height;
        joined.fillWidth = fillWidth || next.fillWidth;
        joined.fillHeight = fillHeight || next.fillHeight;
        joined.weight = next.weight != 0 ? next.weight : weight;
        joined.contentDescription = next.contentDescription != null ? next.contentDescription : contentDescription;
        joined.scroll = scroll || next.scroll;
        return joined;
    }
}
