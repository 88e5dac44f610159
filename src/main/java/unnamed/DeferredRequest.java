/*
 * Merges a nested request into the parent it was created under. The constructor retains the
 * parent. resume waits while the parent is locked or canceled; otherwise it applies recorded
 * changes under the registry lock and folds this request's holder, keys, index, anchor and int
 * array into the parent. cancel and resume share the released flag, so the parent is released once
 * whichever runs first.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request nested in a parent request. Resuming it merges its recorded changes into the parent.
 */
public final class DeferredRequest extends Request {
    public final Request parent;
    /**
     * Guards the single release that matches the retain taken in the constructor.
     */
    public boolean released = false;

    public DeferredRequest(long time, Anchor child, Function1 capture, Function1 restore, Request parent) {
        super(time, child, capture, restore);
        this.parent = parent;
        parent.retain();
    }

    @Override
    public void cancel() {
        // An already canceled request skips both the base cancel and the release.
        if (this.isCanceled) {
            return;
        }

        super.cancel();

        if (!this.released) {
            this.released = true;
            this.parent.release();
        }
    }

    @Override
    public Outcome resume() {
        // Nothing is merged while the parent is busy; the Suspended outcome wraps this request so
        // it can be resumed later.
        if (this.parent.isLocked || this.parent.isCanceled) {
            return new Suspended(this);
        }

        Holder holder = this.holder;
        long oldKey = this.time;
        // Entries are gathered before the lock is taken, and only when a holder exists; otherwise
        // they stay null.
        HashMap migrationEntries = holder != null ? Registry.collect(this.parent.keys(), this, this.parent.slots()) : null;

        synchronized (Registry.LOCK) {
            Registry.register(this);

            if (holder != null && holder.count != 0) {
                Outcome outcome = applyChanges(this.parent.keys(), holder, migrationEntries, this.parent.slots());
                // Any outcome other than Completed is returned before anything is merged and
                // without releasing the parent.
                if (!outcome.equals(Completed.INSTANCE)) {
                    return outcome;
                }

                Holder parentHolder = this.parent.getHolder();
                // With no parent holder, this holder's ownership moves to the parent and this
                // request drops its reference, so the two never share it.
                if (parentHolder != null) {
                    parentHolder.addAll(holder);
                } else {
                    this.parent.setHolder(holder);
                    this.holder = null;
                }
            } else {
                cancelPending();
            }

            if (Intrinsics.compare(this.parent.keys(), oldKey) < 0) {
                this.parent.clearSlots();
            }

            // The parent's keys are rebuilt from its slots plus this request's time and anchor,
            // then that time is removed from the parent.
            this.parent.setKeys(this.parent.slots().put(oldKey).add(this.anchor));
            this.parent.removeTime(oldKey);

            // Hand this request's index over to the parent.
            Request indexTarget = this.parent;
            int index = this.index;
            // Resetting to -1 before appending means the index is handed over once; with parent
            // array [3, 7] and index 5 the parent gets [3, 7, 5].
            this.index = -1;
            if (index >= 0) {
                int[] array = indexTarget.array;
                int length = array.length;
                int[] grown = Arrays.copyOf(array, length + 1);
                grown[length] = index;
                indexTarget.array = grown;
            }

            Request anchorTarget = this.parent;
            Anchor anchor = this.anchor;
            // Java monitors are reentrant, so re-taking Registry.LOCK while holding it does not
            // block.
            synchronized (Registry.LOCK) {
                anchorTarget.anchor = anchorTarget.anchor.union(anchor);
            }

            // Append this request's array to the parent's.
            Request arrayTarget = this.parent;
            int[] extra = this.array;
            if (extra.length != 0) {
                int[] current = arrayTarget.array;
                // An empty parent array is replaced by this array itself; otherwise both are
                // concatenated, so [1, 2] and [4] give [1, 2, 4].
                if (current.length != 0) {
                    int length = current.length;
                    int extraLength = extra.length;
                    int[] combined = Arrays.copyOf(current, length + extraLength);
                    System.arraycopy(extra, 0, combined, length, extraLength);
                    extra = combined;
                }
                arrayTarget.array = extra;
            }
        }

        this.isLocked = true;
        if (!this.released) {
            this.released = true;
            this.parent.release();
        }
        return Completed.INSTANCE;
    }
}
