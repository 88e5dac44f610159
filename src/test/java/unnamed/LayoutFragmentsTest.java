/*
 * Checks measure policies, a layout builder and a wrapping transition on their own, with one
 * shared MeasureScope. Each test builds children or builders with fixed sizes, runs measure, build
 * or the wrapper's calls, and compares the resulting sizes, placements, contents or exceptions. In
 * these results the four numbers given to ConstraintsFactory.copy act as minimum and maximum width
 * followed by minimum and maximum height.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class LayoutFragmentsTest {
    private static final MeasureScope SCOPE = new MeasureScope();

    /**
     * Compares all four values as one list so a failure shows them side by side.
     */
    private static void assertPlaced(Placeable placeable, int width, int height, int x, int y) {
        assertEquals(Arrays.asList(width, height, x, y), Arrays.asList(placeable.width, placeable.height, placeable.x, placeable.y));
    }

    @Test
    public void chipRowIsAsWideAsItsChildrenAsHighAsTheTallestAndPlacesThemInOrder() {
        // Children are found by their ids, not their list order: the label is first here yet
        // placed second.
        MeasurableChild label = new MeasurableChild("label", 500, 30);
        MeasurableChild trailing = new MeasurableChild("trailingIcon", 24, 24);
        MeasurableChild leading = new MeasurableChild("leadingIcon", 24, 24);
        // Width 100 to 300 and height 28 to 100.
        long constraints = ConstraintsFactory.copy(0L, 100, 300, 28, 100, 0);
        IconLabelMeasurePolicy policy = new IconLabelMeasurePolicy();
        // Width is 24 + 252 + 24 = 300, the label's 500 cut to what the icons leave; height is the
        // label's 30, already above the minimum 28.
        MeasureResult result = policy.measure(SCOPE, Arrays.asList(label, trailing, leading), constraints);
        assertEquals(300, result.width);
        assertEquals(30, result.height);
        List<Placeable> placed = result.placeChildren().placed;
        assertEquals(3, placed.size());
        // Icons are measured without the minimum size and centred; the label gets what the icons leave.
        assertPlaced(placed.get(0), 24, 24, 0, 3);
        assertPlaced(placed.get(1), 252, 30, 24, 0);
        assertPlaced(placed.get(2), 24, 24, 276, 3);

        // Without a child carrying the label id, measure fails inside Kotlin's first with a
        // predicate, whose standard message is checked next.
        NoSuchElementException noLabel = assertThrows(NoSuchElementException.class, () -> policy.measure(SCOPE, Arrays.asList(leading, trailing), constraints));
        assertEquals("Collection contains no element matching the predicate.", noLabel.getMessage());
    }

    @Test
    public void rootPolicyFitsItsChildrenInTheConstraintsAndTheOtherKindsRefuseToMeasure() {
        // UNDEFINED_MEASURE still measures: each child is fitted in the constraints, the result is
        // the largest child size coerced into them, and all children go at 0, 0.
        IntrinsicMeasurePolicy root = IntrinsicMeasurePolicy.UNDEFINED_MEASURE;
        long constraints = ConstraintsFactory.copy(0L, 10, 200, 20, 100, 0);
        // No children gives the minimum size, 10 by 20.
        MeasureResult empty = root.measure(SCOPE, Collections.emptyList(), constraints);
        assertEquals(Arrays.asList(10, 20, 0), Arrays.asList(empty.width, empty.height, empty.placeChildren().placed.size()));
        // A 5 by 500 child is raised to width 10 and cut to height 100.
        MeasureResult one = root.measure(SCOPE, Collections.singletonList(new MeasurableChild(null, 5, 500)), constraints);
        assertEquals(Arrays.asList(10, 100), Arrays.asList(one.width, one.height));
        assertPlaced(one.placeChildren().placed.get(0), 10, 100, 0, 0);
        // Widths 50 and 80 give 80 and heights 30 and 10 give 30; the second child is raised to
        // the minimum height 20.
        MeasureResult two = root.measure(SCOPE, Arrays.asList(new MeasurableChild(null, 50, 30), new MeasurableChild(null, 80, 10)), constraints);
        assertEquals(Arrays.asList(80, 30), Arrays.asList(two.width, two.height));
        List<Placeable> placed = two.placeChildren().placed;
        assertPlaced(placed.get(0), 50, 30, 0, 0);
        assertPlaced(placed.get(1), 80, 20, 0, 0);

        // Its intrinsic methods refuse with the message checked below.
        IllegalStateException intrinsics = assertThrows(IllegalStateException.class, () -> root.minIntrinsicWidth(SCOPE, Collections.emptyList(), 0));
        assertEquals("Undefined intrinsics block and it is required", intrinsics.getMessage());
        // Built with another message and the value 1, this policy refuses measure with a fixed
        // text, not the message it was given.
        IntrinsicMeasurePolicy error = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", (byte) 1);
        IllegalStateException measure = assertThrows(IllegalStateException.class, () -> error.measure(SCOPE, Collections.emptyList(), constraints));
        assertEquals("Undefined measure and it is required", measure.getMessage());
    }

    @Test
    public void trackSelectionBuilderKeepsLimitsNormalisesLanguagesAndFreezesOverrides() {
        // A new builder starts with maxWidth, maxHeight and minWidth all at Integer.MAX_VALUE.
        LayoutBuilder builder = new LayoutBuilder();
        assertEquals(Arrays.asList(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE), Arrays.asList(builder.maxWidth, builder.maxHeight, builder.minWidth));
        // Names are lower-cased with underscores turned into hyphens, and the three-letter deu
        // becomes de.
        assertEquals(Arrays.asList("en-us", "de", "pt-br"), LayoutBuilder.fromNames(new String[] {"EN_us", "deu", "pt-BR"}));
        // A null name is not skipped; it throws.
        assertThrows(NullPointerException.class, () -> LayoutBuilder.fromNames(new String[] {"en", null}));

        Object group = new Object();
        TagEntry replaced = new TagEntry(group);
        TagEntry kept = new TagEntry(group);
        // Tags are keyed by their group: kept replaces replaced under the same group, so the two
        // groups make a map of 2.
        builder.addTag(replaced);
        builder.addTag(kept);
        builder.addTag(new TagEntry(new Object()));
        // tagSet is held apart from tagMap.
        builder.tagSet.add(2);
        builder.maxWidth = 1280;
        ConstraintSnapshot snapshot = builder.build();
        assertEquals(2, snapshot.tagMap.size());
        assertSame(kept, snapshot.tagMap.get(group));

        // clear empties tagMap but keeps tagSet, and the snapshot still has its 2 tags, so it does
        // not share the builder's map.
        builder.clear();
        assertTrue(builder.tagMap.isEmpty());
        assertEquals(Collections.singleton(2), builder.tagSet);
        assertEquals(2, snapshot.tagMap.size());

        LayoutBuilder copy = new LayoutBuilder(0);
        // apply copies the snapshot's maxWidth 1280 into another builder, and clearing that
        // builder leaves the snapshot intact too.
        copy.apply(snapshot);
        assertEquals(Arrays.asList(1280, Integer.MAX_VALUE), Arrays.asList(copy.maxWidth, copy.maxHeight));
        copy.clear();
        assertEquals(2, snapshot.tagMap.size());
    }

    @Test
    public void transparentSnapshotRefusesWritesToItsIdentityAndDisposesOnlyWhatItOwns() {
        // Built with every argument null or false, the wrapper refuses restart, reset, a new
        // duration or converter and any event.
        ScopedLayoutWrapper wrapper = new ScopedLayoutWrapper(null, null, null, false, false);
        assertThrows(UnsupportedOperationException.class, wrapper::restart);
        assertThrows(UnsupportedOperationException.class, wrapper::reset);
        assertThrows(UnsupportedOperationException.class, () -> wrapper.setDuration(1L));
        assertThrows(UnsupportedOperationException.class, () -> wrapper.setConverter(ValueConverter.EMPTY));
        assertThrows(UnsupportedOperationException.class, () -> wrapper.handleEvent(new Event()));

        // A nested snapshot outside lookahead wraps the delegate's nested one and disposes it with itself.
        ScopedLayoutWrapper nested = (ScopedLayoutWrapper) wrapper.createTransition(null, null);
        assertTrue(nested.isPassThrough);
        nested.finish();
        assertTrue(nested.delegate.finished);

        TransitionNode delegate = Animations.defaultTransition.createTransition(null, null);
        // Given an existing delegate and the fourth argument true, finish marks only the wrapper;
        // the delegate and Animations.defaultTransition stay unfinished.
        ScopedLayoutWrapper borrowing = new ScopedLayoutWrapper(delegate, null, null, true, false);
        borrowing.finish();
        assertTrue(borrowing.finished);
        assertFalse(delegate.finished);
        assertFalse(Animations.defaultTransition.finished);
    }
}
