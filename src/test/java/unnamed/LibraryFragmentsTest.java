/*
 * Checks small library types one by one: a task queue, a character matcher, a packed long array, a
 * value ramp, a slot-table range iterator and nested requests that apply into a parent. Each test
 * builds its objects directly and compares their results, ordering or exceptions with fixed
 * expected values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class LibraryFragmentsTest {
    @Test
    public void taskQueueKeepsOrderAcrossGrowthAndRefusesAddsOnceClosed() {
        // Twenty tasks come out in the order they went in, then null once the queue is empty;
        // after close, addLast returns false.
        LockFreeTaskQueue queue = new LockFreeTaskQueue();
        List<Runnable> added = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            Runnable task = () -> { };
            added.add(task);
            assertTrue(queue.addLast(task));
        }
        assertEquals(20, queue.size());
        for (Runnable task : added) {
            assertSame(task, queue.removeFirstOrNull());
        }
        assertNull(queue.removeFirstOrNull());
        queue.close();
        assertFalse(queue.addLast(() -> { }));
    }

    @Test
    public void charSetMatcherMatchesNegatesAndDescribes() {
        CharSetMatcher anyOf = new CharSetMatcher("cab");
        assertTrue(anyOf.matches('b'));
        // apply gives the same answer as matches.
        assertFalse(anyOf.apply('d'));
        CharPredicate negated = anyOf.negate();
        assertTrue(negated.matches('d'));
        assertFalse(negated.matches('a'));
        // Negating twice returns the very same instance.
        assertSame(anyOf, negated.negate());
        assertEquals("CharMatcher.anyOf(\"\\u0061\\u0062\\u0063\").negate()", negated.toString());
    }

    @Test
    public void packedLongsHashAndEqualityCoverOnlyTheFirstSizeValues() {
        // Only the first 2 of 3 values count: the hash is 31 * (31 * 1 + 1) + 2 = 994, and the 99
        // is ignored by equals and toString as well.
        PackedLongs longs = new PackedLongs(new long[] {1, 2, 99}, 2);
        assertEquals(994, longs.hashCode());
        assertEquals(new PackedLongs(new long[] {1, 2}, 2), longs);
        assertEquals("[1, 2]", longs.toString());
    }

    @Test
    public void seekEstimateFollowsTheWorkedExample() {
        // compute gives 48 here and the constructor's current matches it; with 9 as the second
        // argument compute gives 0.
        assertEquals(48, ValueRamp.compute(5, 0, 10, 0, 100, 0));
        assertEquals(48, new ValueRamp(7, 5, 10, 0, 100, 0).current);
        assertEquals(0, ValueRamp.compute(5, 9, 10, 0, 100, 0));
    }

    @Test
    public void slotRangeIteratesChildGroupsAndFailsAfterAWrite() {
        Table table = new Table();
        // Five ints per group; read as group spans, the values at 3, 8, 13 and 18 make group 0
        // span 4 groups and group 1 span 2, so the children of 0 are 1 and then 1 + 2 = 3, and 3 +
        // 1 reaches the end at 4.
        table.table = new int[20];
        table.table[3] = 4;
        table.table[8] = 2;
        table.table[13] = 1;
        table.table[18] = 1;
        table.groupCount = 4;
        Iterator children = new SlotRange(table, 0, 0).iterator();
        assertEquals(new SlotRange(table, 1, 0), children.next());
        assertEquals(new SlotRange(table, 3, 0), children.next());
        assertFalse(children.hasNext());
        // Once the table's version changes, even a freshly made range's iterator throws.
        table.version++;
        assertThrows(ConcurrentModificationException.class, () -> new SlotRange(table, 0, 0).iterator());
    }

    @Test
    public void nestedRequestAppliesIntoItsParentUntilTheParentIsAppliedOrDisposed() {
        Object key = new Object();
        Request parent = new Request(Registry.nextId(), Anchor.EMPTY, null, null);
        parent.write(key, "parent");
        // The child takes a slot from the parent and writes on its own; the parent keeps reading
        // its old value until the child resumes.
        DeferredRequest child = new DeferredRequest(Registry.nextId(), parent.slots().put(parent.keys()), null, null, parent);
        child.write(key, "child");
        assertEquals("parent", parent.read(key));

        // Resuming the child completes, applies its write into the parent and leaves the parent's
        // keys past the child's time.
        assertSame(Completed.INSTANCE, child.resume());
        assertEquals("child", parent.read(key));
        assertTrue(parent.keys() > child.time);

        DeferredRequest late = new DeferredRequest(Registry.nextId(), parent.slots().put(parent.keys()), null, null, parent);
        late.write(key, "late");
        // Once the parent has resumed, a child made before that no longer applies and comes back
        // Suspended with itself as the request.
        assertSame(Completed.INSTANCE, parent.resume());
        assertSame(late, ((Suspended) late.resume()).request);

        Request disposed = new Request(Registry.nextId(), Anchor.EMPTY, null, null);
        DeferredRequest orphan = new DeferredRequest(Registry.nextId(), disposed.slots().put(disposed.keys()), null, null, disposed);
        // A cancelled parent leaves its child Suspended as well.
        disposed.cancel();
        assertTrue(orphan.resume() instanceof Suspended);
    }
}
