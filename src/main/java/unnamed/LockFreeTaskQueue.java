/*
 * A Runnable queue whose operations all act on the current QueueState. addLast, close and
 * removeFirstOrNull each try their step on that state. When the state reports it cannot take the
 * step (add returns 1, close returns false, poll returns FROZEN), they ask it for next(), try to
 * install that, and loop. size reads the current state once without retrying.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * The current QueueState is replaced only by compare-and-swap at CUR_OFFSET. Each operation retries
 * on the replacement state until it completes.
 */
public class LockFreeTaskQueue {
    public static final long CUR_OFFSET;
    private volatile Object _cur$volatile = new QueueState(8, false);

    static {
        try {
            // Resolved once so every Unsafe call can address _cur$volatile; a failure escapes
            // class initialization unchecked through rethrow.
            CUR_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public final boolean addLast(Runnable runnable) {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = CUR_OFFSET;
            QueueState queueState = (QueueState) unsafe.getObjectVolatile(this, offset);
            // 0 means added and 2 means refused; 1 moves to the next state, and any other code
            // simply retries on a freshly read state.
            int result = queueState.add(runnable);
            if (result == 0) {
                return true;
            }
            if (result != 1) {
                if (result == 2) {
                    return false;
                }
            } else {
                QueueState next = queueState.next();
                Unsafe current;
                // Stops once this thread installs next or another thread has already replaced
                // queueState; either way the outer loop rereads the current state.
                do {
                    current = UnsafeAccess.UNSAFE;
                    if (current.compareAndSwapObject(this, CUR_OFFSET, queueState, next)) {
                        break;
                    }
                } while (current.getObjectVolatile(this, offset) == queueState);
            }
        }
    }

    public final void close() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = CUR_OFFSET;
            QueueState queueState = (QueueState) unsafe.getObjectVolatile(this, offset);
            if (queueState.close()) {
                return;
            }
            QueueState next = queueState.next();
            Unsafe current;
            do {
                current = UnsafeAccess.UNSAFE;
                if (current.compareAndSwapObject(this, CUR_OFFSET, queueState, next)) {
                    break;
                }
            } while (current.getObjectVolatile(this, offset) == queueState);
        }
    }

    public final int size() {
        QueueState queueState = (QueueState) UnsafeAccess.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
        queueState.getClass();
        // The difference below is masked to 30 bits so wrap-around still yields the count, e.g.
        // head 1073741822 and tail 1 give 3.
        long state = UnsafeAccess.UNSAFE.getLongVolatile(queueState, QueueState.STATE_OFFSET);
        // Tail index minus head index, both packed as 30-bit fields in the state word.
        return (((int) (((1152921503533105152L & state) >> 30) & 1073741823)) - ((int) (1073741823 & state))) & 1073741823;
    }

    public final Object removeFirstOrNull() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = CUR_OFFSET;
            QueueState queueState = (QueueState) unsafe.getObjectVolatile(this, offset);
            Object element = queueState.poll();
            // Any result other than FROZEN, null included, is returned as is.
            if (element != QueueState.FROZEN) {
                return element;
            }
            QueueState next = queueState.next();
            Unsafe current;
            do {
                current = UnsafeAccess.UNSAFE;
                if (current.compareAndSwapObject(this, offset, queueState, next)) {
                    break;
                }
            } while (current.getObjectVolatile(this, offset) == queueState);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
