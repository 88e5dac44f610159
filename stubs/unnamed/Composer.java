// Stand-in for the Compose runtime's Composer (ComposerImpl), under every name the given code calls it by: a plain
// slot table of nested groups that runs composable bodies, keeps remembered values by position and builds the
// LayoutNode tree that ComposeHost shows.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public class Composer implements ComposerHandle, ContentScope {
    /** The composer whose composition runs now; state reads note its host so that writes recompose it. */
    static Composer current;

    public final ComposeHost host;
    public final Context context;
    /** True while the current group is new, so its nodes are created rather than reused. */
    public boolean inserting;
    public long compoundKeyHash;
    public long compoundHash;

    private final LocalsMap locals = new LocalsMap();
    private final Group root = new Group(0);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private Group group = root;
    private int cursor;
    private int lastRead = -1;

    public Composer(ComposeHost host) {
        this.host = host;
        this.context = host.parent.getContext();
    }

    /** Runs content as the whole composition and returns the top-level nodes that it emitted. */
    List<LayoutNode> compose(Function2 content) {
        Composer previous = current;
        current = this;
        frames.clear();
        group = root;
        cursor = 0;
        lastRead = -1;
        inserting = false;
        setHash(0L);
        try {
            content.invoke(this, 1);
        } finally {
            current = previous;
        }
        trim();
        return children(root);
    }

    // Groups: a group is reused when the one at this position has the same key, and replaced otherwise.

    public void startReplaceGroup(int key) {
        enter(key);
    }

    public void beginGroup(int key) {
        enter(key);
    }

    public void startRestartGroup(int key) {
        enter(key);
    }

    public void startDefaults() {
        enter(-127);
    }

    /** Closes a group; true closes a node group and hands its node the nodes emitted inside it. */
    public void end(boolean node) {
        exit(node);
    }

    public void endGroup(boolean node) {
        exit(node);
    }

    public void endDefaults() {
        exit(false);
    }

    /** Always null: a state write recomposes from the root, so no group keeps a block to restart it alone. */
    public RestartScope endRestartGroup() {
        exit(false);
        return null;
    }

    public boolean isDefaultsInvalid() {
        return false;
    }

    public boolean getDefaultsInvalid() {
        return isDefaultsInvalid();
    }

    /** Whether a body runs: this composer recomposes whole bodies from the root, so it never skips one. */
    public boolean shouldExecute(int force, boolean parametersChanged) {
        return true;
    }

    public boolean shouldRun(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public boolean shouldSkip(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    /** Keeps the rest of the current group as the last pass left it. */
    public void skipToGroupEnd() {
        cursor = group.entries.size();
        lastRead = -1;
    }

    public void skipRest() {
        skipToGroupEnd();
    }

    public void finish() {
        skipToGroupEnd();
    }

    // Nodes

    public void startReusableNode() {
        enter(125);
    }

    public void beginNode() {
        startReusableNode();
    }

    public void createNode(NodeFactory factory) {
        group.node = factory.create();
    }

    /** The reused group still holds its node, which the setters that follow update. */
    public void useNode() {
    }

    public void reuseNode() {
        useNode();
    }

    /** Opens a node group of one kind for a node that a stand-in emits; the caller fills it and calls end(true). */
    public LayoutNode startNode(byte kind, Modifier modifier) {
        enter(-1000 - kind);
        if (inserting) {
            group.node = new LayoutNode();
        }
        LayoutNode node = group.node;
        node.kind = kind;
        node.modifier = modifier != null ? modifier : EmptyModifier.instance;
        node.locals = locals;
        node.text = null;
        node.style = null;
        node.onClick = null;
        node.enabled = true;
        node.selected = false;
        return node;
    }

    LayoutNode node() {
        return group.node;
    }

    // Remembered slots

    public Object rememberedValue() {
        List<Object> entries = group.entries;
        if (cursor < entries.size() && !(entries.get(cursor) instanceof Group)) {
            lastRead = cursor;
            return entries.get(cursor++);
        }
        entries.add(cursor, RememberSentinel.empty);
        lastRead = cursor++;
        return RememberSentinel.empty;
    }

    public Object remembered() {
        return rememberedValue();
    }

    /** Writes the slot that rememberedValue just read, or inserts a new slot here. */
    public void updateRememberedValue(Object value) {
        if (lastRead >= 0) {
            group.entries.set(lastRead, value);
        } else {
            group.entries.add(cursor++, value);
        }
        lastRead = -1;
    }

    public void remember(Object value) {
        updateRememberedValue(value);
    }

    /** Compares value with the one this slot kept from the last pass, and keeps the new one. */
    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean hasChanged(Object value) {
        return changed(value);
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    public boolean hasChangedInstance(Object value) {
        return changedInstance(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedKey(long value) {
        return changedLong(value);
    }

    // Composition locals: no provider changes them here, so every group sees the root map.

    public LocalsMap currentLocalMap() {
        return locals;
    }

    public LocalsMap currentLocals() {
        return locals;
    }

    public LocalsMap localsMap() {
        return locals;
    }

    public Object consume(LocalKey key) {
        return locals.get(key);
    }

    private void enter(int key) {
        List<Object> entries = group.entries;
        Object old = cursor < entries.size() ? entries.get(cursor) : null;
        boolean fresh = !(old instanceof Group) || ((Group) old).key != key;
        Group next = fresh ? new Group(key) : (Group) old;
        if (fresh && old instanceof Group) {
            entries.set(cursor, next);
        } else if (fresh) {
            entries.add(cursor, next);
        }
        frames.add(new Frame(group, cursor + 1, inserting, compoundKeyHash));
        group = next;
        cursor = 0;
        lastRead = -1;
        inserting |= fresh;
        setHash(Long.rotateLeft(compoundKeyHash, 3) ^ key);
    }

    private void exit(boolean node) {
        trim();
        if (node) {
            group.node.children = children(group);
        }
        Frame frame = frames.remove(frames.size() - 1);
        group = frame.group;
        cursor = frame.cursor;
        inserting = frame.inserting;
        setHash(frame.hash);
        lastRead = -1;
    }

    /** Drops what the last pass left after the current position: this pass did not reach it. */
    private void trim() {
        List<Object> entries = group.entries;
        entries.subList(cursor, entries.size()).clear();
    }

    private void setHash(long hash) {
        compoundKeyHash = hash;
        compoundHash = hash;
    }

    private static List<LayoutNode> children(Group group) {
        List<LayoutNode> nodes = new ArrayList<>();
        collect(group, nodes);
        return nodes;
    }

    private static void collect(Group group, List<LayoutNode> nodes) {
        for (Object entry : group.entries) {
            if (entry instanceof Group) {
                Group child = (Group) entry;
                if (child.node != null) {
                    nodes.add(child.node);
                } else {
                    collect(child, nodes);
                }
            }
        }
    }

    private static final class Group {
        final int key;
        final ArrayList<Object> entries = new ArrayList<>();
        LayoutNode node;

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final int cursor;
        final boolean inserting;
        final long hash;

        Frame(Group group, int cursor, boolean inserting, long hash) {
            this.group = group;
            this.cursor = cursor;
            this.inserting = inserting;
            this.hash = hash;
        }
    }
}
