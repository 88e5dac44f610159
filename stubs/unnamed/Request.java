// Stand-in for Compose runtime's MutableSnapshot, in an own small model. A request writes records under its id (time)
// and sees a record when the record's id is its own or in its visible set (slots()). Applying a request makes its
// ids visible to its target; a nested request's target is its parent (DeferredRequest), a root's the global state.
package unnamed;

import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

public class Request {
    public long time;
    /** Ids this request took over (its own earlier ids and those of applied nested requests). */
    public Anchor anchor = Anchor.EMPTY;
    public Holder holder;
    public int index = -1;
    public int[] array = new int[0];
    public boolean isCanceled;
    public boolean isLocked;
    private Anchor visible;
    private final Function1 capture;
    private final Function1 restore;
    private int nested;

    public Request(long time, Anchor visible, Function1 capture, Function1 restore) {
        this.time = time;
        this.visible = visible;
        this.capture = capture;
        this.restore = restore;
    }

    public Object read(Object key) {
        return read(key, true);
    }

    Object read(Object key, boolean observed) {
        if (observed && capture != null) {
            capture.invoke(key);
        }
        return Registry.valueOf(key, Registry.newest(key, time, visible, Anchor.EMPTY));
    }

    public void write(Object key, Object value) {
        if (holder == null) {
            holder = new Holder();
        }
        holder.add(key);
        Registry.record(key, time, value);
        if (restore != null) {
            restore.invoke(key);
        }
    }

    /** The record of key this request saw from outside: its own and taken-over ids left out. */
    Long previousRecord(Object key) {
        return Registry.newest(key, -1, visible, anchor);
    }

    public void retain() {
        nested++;
    }

    public void release() {
        nested--;
    }

    public long keys() {
        return time;
    }

    public Anchor slots() {
        return visible;
    }

    public void setKeys(Anchor visible) {
        this.visible = visible;
    }

    public Holder getHolder() {
        return holder;
    }

    public void setHolder(Holder holder) {
        this.holder = holder;
    }

    /**
     * Fails when the record of a modified key that the target sees is not the one this request began from, unless
     * merges holds the key.
     */
    public Outcome applyChanges(long target, Holder modified, HashMap merges, Anchor targetVisible) {
        for (Object key : modified.keys) {
            Long current = Registry.newest(key, target, targetVisible, Anchor.EMPTY);
            if (!Objects.equals(current, previousRecord(key)) && (merges == null || !merges.containsKey(key))) {
                return new Suspended(this);
            }
        }
        return Completed.INSTANCE;
    }

    /** Releases this request's pin on the records it reads. */
    public void cancelPending() {
        index = -1;
    }

    /** Moves this request on to a new id, so that its later writes are newer than any taken so far. */
    public void clearSlots() {
        anchor = anchor.put(time);
        visible = visible.put(time);
        time = Registry.nextId();
    }

    /** Takes the id over as one of this request's own. */
    public void removeTime(long id) {
        anchor = anchor.put(id);
    }

    public void cancel() {
        isCanceled = true;
        cancelPending();
    }

    /** Applies this request to the global state. */
    public Outcome resume() {
        synchronized (Registry.LOCK) {
            Registry.register(this);
            if (holder != null) {
                Outcome outcome = applyChanges(-1, holder, Registry.collect(-1, this, Registry.applied), Registry.applied);
                if (outcome != Completed.INSTANCE) {
                    return outcome;
                }
            }
            Registry.applied = Registry.applied.put(time).union(anchor);
            isLocked = true;
            cancelPending();
        }
        return Completed.INSTANCE;
    }
}
