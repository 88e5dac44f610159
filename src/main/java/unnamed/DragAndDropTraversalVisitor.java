/*
 * Traversal callback whose behaviour the visitor byte selects. Visitor 0 takes DragAndDropTarget
 * nodes: it skips unattached subtrees, reports a leftover selfReference, clears it and continues.
 * Visitor 1 takes FlaggedNode: the first flagged node sets state false and cancels traversal. Any
 * other value takes a DragPayload, sets state false when its text is non-empty and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragAndDropTraversalVisitor implements Function1 {
    public final DragAndDropSession state;
    public final byte visitor;

    /**
     * Manager and parent are accepted but not stored; this constructor picks visitor 0.
     */
    public DragAndDropTraversalVisitor(DragAndDropManager dragAndDropManager, DragAndDropTarget parent, DragAndDropSession state) {
        this.visitor = 0;
        this.state = state;
    }

    @Override
    public final Object invoke(Object data) {
        switch (this.visitor) {
            case 0: {
                final DragAndDropTarget target = (DragAndDropTarget) data;
                if (!target.attached) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                if (target.selfReference != null) {
                    StateErrors.report("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                // Cleared whether or not the report fired, so each target enters the session with
                // it null.
                target.selfReference = null;
                state.value = state.value;
                return TraversalResult.ContinueTraversal;
            }
            case 1: {
                final FlaggedNode node = (FlaggedNode) data;
                if (node.flagged) {
                    state.value = false;
                    return TraversalResult.CancelTraversal;
                }
                return TraversalResult.ContinueTraversal;
            }
            default: {
                if (((DragPayload) data).result.input.content.text.length() > 0) {
                    state.value = false;
                }
                return Unit.INSTANCE;
            }
        }
    }

    public DragAndDropTraversalVisitor(DragAndDropSession state, byte visitor) {
        this.visitor = visitor;
        this.state = state;
    }
}
