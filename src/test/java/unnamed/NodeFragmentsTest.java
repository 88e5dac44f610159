/*
 * Tests, under Robolectric for real drawables and views, of several node and modifier helpers. The
 * first follows a DrawablePainter through remembering, drawing, invalidation and forgetting,
 * counting redraws through its alpha state. The second feeds targets, flagged nodes and payloads
 * to drag-and-drop traversal visitors and checks each traversal result and the shared session
 * flag. The third checks how focus-requester and thumb elements create a node, change it on update
 * and compare for equality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NodeFragmentsTest {
    @Test
    public void drawablePainterFillsTheDrawAreaAndRedrawsWhenTheDrawableInvalidates() {
        Canvas[] drawnOn = new Canvas[1];
        Rect drawnBounds = new Rect();
        ShapeDrawable drawable = new ShapeDrawable() {
            @Override
            public void draw(Canvas canvas) {
                drawnOn[0] = canvas;
                drawnBounds.set(getBounds());
            }
        };
        drawable.setIntrinsicWidth(10);
        drawable.setIntrinsicHeight(20);
        DrawablePainter painter = new DrawablePainter(drawable);
        // The intrinsic size is the drawable's intrinsic width and height packed into one value.
        assertEquals(OffsetValue.pack(10f, 20f), painter.getIntrinsicSize());
        // Remembering makes the drawable visible and routes its invalidations to the painter, as
        // the counter below shows.
        painter.onRemembered();
        assertTrue(drawable.isVisible());

        Canvas canvas = new Canvas();
        // The bounds are the draw size rounded to whole pixels: 30.4 becomes 30 and 40.6 becomes
        // 41.
        painter.drawTo(new DrawingScope(canvas, 30.4f, 40.6f, 1f));
        assertSame(canvas, drawnOn[0]);
        assertEquals(new Rect(0, 0, 30, 41), drawnBounds);

        // While remembered, each invalidation raises the alpha state's value by one; changing the
        // intrinsic width invalidates once and also changes the reported size.
        int ticks = (int) painter.alpha.getValue();
        drawable.setIntrinsicWidth(50);
        assertEquals(ticks + 1, painter.alpha.getValue());
        assertEquals(OffsetValue.pack(50f, 20f), painter.getIntrinsicSize());

        // Forgetting clears the drawable's callback and hides it, so a later invalidation leaves
        // the count unchanged.
        painter.onForgotten();
        assertNull(drawable.getCallback());
        assertFalse(drawable.isVisible());
        ticks = (int) painter.alpha.getValue();
        drawable.invalidateSelf();
        assertEquals(ticks, painter.alpha.getValue());
    }

    @Test
    public void dragAndDropVisitorsSkipDetachedTargetsStopAtAFlagAndClearTheSessionForText() {
        DragAndDropSession session = new DragAndDropSession(true);
        DragAndDropTraversalVisitor start = new DragAndDropTraversalVisitor(new DragAndDropManager(), null, session);
        // This visitor skips a target built with false together with its subtree, continues past
        // one built with true after clearing its self reference, and leaves the session set.
        assertEquals(TraversalResult.SkipSubtreeAndContinueTraversal, start.invoke(new DragAndDropTarget(false, "old")));
        DragAndDropTarget leftover = new DragAndDropTarget(true, "old");
        assertEquals(TraversalResult.ContinueTraversal, start.invoke(leftover));
        assertNull(leftover.selfReference);
        assertTrue(session.value);

        // With tag 1 the visitor goes on past unflagged nodes and cancels at the first flagged
        // one, clearing the session there.
        DragAndDropTraversalVisitor untilFlagged = new DragAndDropTraversalVisitor(session, (byte) 1);
        assertEquals(TraversalResult.ContinueTraversal, untilFlagged.invoke(new FlaggedNode(false)));
        assertTrue(session.value);
        assertEquals(TraversalResult.CancelTraversal, untilFlagged.invoke(new FlaggedNode(true)));
        assertFalse(session.value);

        DragAndDropSession textSession = new DragAndDropSession(true);
        // With tag 2 an empty payload leaves the session set, while non-empty text clears it.
        DragAndDropTraversalVisitor text = new DragAndDropTraversalVisitor(textSession, (byte) 2);
        text.invoke(new DragPayload(""));
        assertTrue(textSession.value);
        text.invoke(new DragPayload("a"));
        assertFalse(textSession.value);
    }

    @Test
    public void focusRequesterAndThumbElementsCreateUpdateAndCompare() {
        FocusRequesterHandle first = new FocusRequesterHandle();
        FocusRequesterHandle second = new FocusRequesterHandle();
        FocusRequesterElement element = new FocusRequesterElement(first);
        FocusRequesterNode focusNode = (FocusRequesterNode) element.create();
        // Attaching registers the node with its handle; updating from an element with another
        // handle moves it from the first handle's list to the second's.
        focusNode.onAttach();
        assertEquals(Collections.singletonList(focusNode), first.nodes);
        new FocusRequesterElement(second).update(focusNode);
        assertTrue(first.nodes.isEmpty());
        assertEquals(Collections.singletonList(focusNode), second.nodes);
        // Elements holding the same handle are equal and hash alike.
        assertEquals(element, new FocusRequesterElement(first));
        assertEquals(element.hashCode(), new FocusRequesterElement(first).hashCode());
        assertNotEquals(element, new FocusRequesterElement(second));

        InteractionSource source = new InteractionSource();
        AnimSpec spec = new AnimSpec();
        ThumbElement off = new ThumbElement(source, false, spec);
        Updater thumb = (Updater) off.create();
        assertTrue(Float.isNaN(thumb.startValue) && Float.isNaN(thumb.endValue));
        int[] invalidations = new int[1];
        thumb.layoutNode = new LayoutNode();
        // The owner view counts invalidate calls, so the test sees whether an update asks for a
        // redraw.
        thumb.layoutNode.owner = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public void invalidate() {
                invalidations[0]++;
            }
        };
        // An update with an unchanged checked flag neither redraws nor starts an end animation.
        off.update(thumb);
        assertEquals(0, invalidations[0]);
        assertNull(thumb.endAnimation);

        // Switching to checked redraws once and starts the end animation from the current end
        // value, 20, with no start animation.
        thumb.endValue = 20f;
        new ThumbElement(source, true, spec).update(thumb);
        assertEquals(1, invalidations[0]);
        assertTrue(thumb.checked);
        assertEquals(20f, thumb.endAnimation.value, 0f);
        assertNull(thumb.startAnimation);

        // Equality and hash codes follow both the interaction source and the checked flag.
        assertEquals(off, new ThumbElement(source, false, spec));
        assertEquals(off.hashCode(), new ThumbElement(source, false, spec).hashCode());
        assertNotEquals(off, new ThumbElement(source, true, spec));
        assertNotEquals(off, new ThumbElement(new InteractionSource(), false, spec));
    }
}
