// Stand-in for Compose UI's node setters and Alignment.TopStart under the names MusicWidgetHelper uses (the
// UiConstants ones).
package unnamed;

public final class NodeSetters {
    public static final NodeSetter SET_MEASURE_POLICY = UiConstants.setPolicy;
    public static final NodeSetter SET_LOCALS = UiConstants.setLocals;
    public static final NodeSetter SET_KEY_HASH = UiConstants.setHash;
    public static final NodeSetter SET_MODIFIER = UiConstants.setModifier;
    public static final Alignment TOP_START = UiConstants.boxAlignment;

    private NodeSetters() {
    }
}
