// Stand-in for kotlinx's LockFreeTaskQueueCore, written as an own simpler core: a fixed array filled front to back and
// never reused. A full state freezes, and next() copies what is left into a fresh state, which LockFreeTaskQueue then swaps in.
// The state word (read by LockFreeTaskQueue.size) holds the head index in bits 0-29, the tail index in bits 30-59, frozen in bit 60
// and closed in bit 61; every change to it is a compare-and-swap.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class QueueState {
    /** What poll returns from a frozen state: the caller moves on to next(). */
    public static final Object FROZEN = new Object();
    public static final long STATE_OFFSET;
    private static final Object MOVED = new Object();
    private static final long INDEX_MASK = 0x3FFFFFFFL;
    private static final long FROZEN_BIT = 1L << 60;
    private static final long CLOSED_BIT = 1L << 61;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(QueueState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException error) {
            throw new ExceptionInInitializerError(error);
        }
    }

    private final int capacity;
    private final AtomicReferenceArray<Object> slots;
    private final AtomicReference<QueueState> successor = new AtomicReference<>();
    private volatile long state;

    public QueueState(int capacity, boolean closed) {
        this.capacity = capacity;
        this.slots = new AtomicReferenceArray<>(capacity);
        this.state = closed ? CLOSED_BIT : 0;
    }

    /** 0: added; 1: this state is frozen, add to next(); 2: the queue is closed. */
    public int add(Runnable element) {
        while (true) {
            long current = state;
            if ((current & FROZEN_BIT) != 0) {
                return 1;
            }
            if ((current & CLOSED_BIT) != 0) {
                return 2;
            }
            int tail = (int) ((current >> 30) & INDEX_MASK);
            if (tail == capacity) {
                freeze();
                return 1;
            }
            if (swap(current, current + (1L << 30))) {
                // The slot is filled after the tail moves; if next() already copied past the empty slot, the
                // element goes to the next state instead.
                return slots.compareAndSet(tail, null, element) ? 0 : 1;
            }
        }
    }

    /** False when this state is frozen: close the next one instead. */
    public boolean close() {
        while (true) {
            long current = state;
            if ((current & FROZEN_BIT) != 0) {
                return false;
            }
            if ((current & CLOSED_BIT) != 0 || swap(current, current | CLOSED_BIT)) {
                return true;
            }
        }
    }

    /** The first element, null when there is none yet, or FROZEN. */
    public Object poll() {
        while (true) {
            long current = state;
            if ((current & FROZEN_BIT) != 0) {
                return FROZEN;
            }
            int head = (int) (current & INDEX_MASK);
            if (head == (int) ((current >> 30) & INDEX_MASK)) {
                return null;
            }
            Object element = slots.get(head);
            if (element == null) {
                // Its adder has moved the tail but not filled the slot yet.
                return null;
            }
            if (swap(current, current + 1)) {
                slots.set(head, null);
                return element;
            }
        }
    }

    /** The state that follows this one, made once: this state frozen, with the elements still in it. */
    public QueueState next() {
        QueueState next = successor.get();
        if (next != null) {
            return next;
        }
        freeze();
        long current = state;
        int head = (int) (current & INDEX_MASK);
        int tail = (int) ((current >> 30) & INDEX_MASK);
        QueueState fresh = new QueueState(Math.max(8, 2 * (tail - head)), (current & CLOSED_BIT) != 0);
        int count = 0;
        for (int index = head; index < tail; index++) {
            Object element = slots.get(index);
            if (element == null) {
                if (slots.compareAndSet(index, null, MOVED)) {
                    continue;
                }
                element = slots.get(index);
            }
            if (element != MOVED) {
                fresh.slots.set(count++, element);
            }
        }
        fresh.state |= (long) count << 30;
        successor.compareAndSet(null, fresh);
        return successor.get();
    }

    private void freeze() {
        while (true) {
            long current = state;
            if ((current & FROZEN_BIT) != 0 || swap(current, current | FROZEN_BIT)) {
                return;
            }
        }
    }

    private boolean swap(long expected, long update) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, STATE_OFFSET, expected, update);
    }
}
