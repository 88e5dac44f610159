// Stand-in for Compose UI's node setters and alignments under the names PlayerControls uses (the UiConstants ones).
package unnamed;

import android.view.Gravity;

public final class LayoutDefaults {
    public static final HorizontalAlignment columnAlignment = UiConstants.columnAlignment;
    public static final Alignment contentAlignment = new Alignment(Gravity.CENTER);
    public static final Alignment boxAlignment = UiConstants.boxAlignment;
    public static final VerticalAlignment rowAlignment = UiConstants.rowAlignment;
    public static final VerticalAlignment buttonRowAlignment = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final NodeSetter setMeasurePolicy = UiConstants.setPolicy;
    public static final NodeSetter setLocalMap = UiConstants.setLocals;
    public static final NodeSetter setKeyHash = UiConstants.setHash;
    public static final NodeSetter setModifier = UiConstants.setModifier;

    private LayoutDefaults() {
    }
}
