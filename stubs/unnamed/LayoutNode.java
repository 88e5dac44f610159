// Stand-in for Compose UI's LayoutNode: one node of the composed tree, holding what the plain renderer shows.
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNode {
    public static final byte LAYOUT = 0;
    public static final byte TEXT = 1;
    public static final byte BUTTON = 2;
    public static final byte PROGRESS = 3;
    public static final byte SLIDER = 4;
    public static final NodeFactory CONSTRUCTOR = LayoutNode::new;

    public byte kind;
    /** A layout's measure policy: a column, a row or a box. */
    public LayoutPolicy policy;
    public CompositionLocalMap locals;
    public int keyHash;
    public Modifier modifier = EmptyModifier.instance;
    public List<LayoutNode> children = Collections.emptyList();
    /** A text, or a button's label and content description. */
    public String text;
    public TextStyle style;
    public Function0 onClick;
    public boolean enabled = true;
    public boolean selected;
    /** A slider's value and its range. */
    public float value;
    public float start;
    public float end;
    public Function1 onValueChange;
    public Function0 onValueChangeFinished;
    /** The density and the host view of the layout the node is in, as the modifier nodes on it look them up. */
    public Density density;
    public android.view.View owner;

    /** The node's semantics id, by which interop finds a view holder. */
    public int semanticsId;

    public static final byte CANVAS = 5;
    public static final byte TEXT_FIELD = 6;
    /** A canvas's drawing, handed a DrawingScope. */
    public Function1 onDraw;
    /** A text field's label, shown as its hint. */
    public String label;
    public NodeChain nodes;
}
