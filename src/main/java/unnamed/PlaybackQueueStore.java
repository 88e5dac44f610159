/*
 * In its file role, persists a playback queue in two AtomicFiles: the items with a random UUID,
 * and a checkpoint of index, position, speed, shuffle and repeat mode tagged with that UUID.
 * loadQueue keeps the checkpoint only when its id matches and its values are in range, and reads
 * the legacy file only when neither the v2 queue file nor its backup exists. save rewrites the
 * item file only when the normalized items change, but always rewrites the checkpoint. In its
 * listener role, enqueue captures the current listeners into pending ops, flushPending runs them
 * in order, and releaseListeners stops registration.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AtomicFile;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Serves either as the on-disk playback queue store or as a thread-bound listener set; both share these fields.
public final class PlaybackQueueStore {
    public final Object legacyFileOrQueue;
    public final Object stateFileOrListeners;
    public final Object dirOrThread;
    public final Object openerOrHandler;
    public final Object queueFileOrListener;
    /**
     * Listener role: the lock guarding the released flag. File role: the caller's item list from
     * the last save when it matched the stored items, letting a later save with that same list
     * object skip the equality check.
     */
    public Object lastItemsOrLock;
    /**
     * File role: true after a load ran out of memory, which makes save reject empty item lists
     * until a queue is written. Listener role: when true, thread-checked methods require the
     * caller to be on dirOrThread.
     */
    public boolean failedOrStrict;
    /**
     * File role: true once a queue has been loaded or written, so save does not reload. Listener
     * role: true once released, after which addListener ignores new listeners.
     */
    public boolean loadedOrReleased;
    /**
     * File role: the PersistedQueue last read or written, or null. Listener role: the ArrayDeque
     * of ops waiting for flushPending.
     */
    public Object persistedOrPending;

    public PlaybackQueueStore(File filesDir) {
        // Becomes the opener that readFile and loadQueue invoke with an AtomicFile to get a
        // stream.
        BoundedBuffer opener = new BoundedBuffer((byte) 20);
        this.dirOrThread = filesDir;
        this.openerOrHandler = opener;
        this.queueFileOrListener = new AtomicFile(new File(filesDir, "playback-queue-v2.bin"));
        this.stateFileOrListeners = new AtomicFile(new File(filesDir, "playback-state-v2.bin"));
        this.legacyFileOrQueue = new AtomicFile(new File(filesDir, "playback-queue-v1.bin"));
    }

    /**
     * The saver writes through a 64 KiB buffer that is flushed before finishWrite commits the
     * file. On any Exception, failWrite abandons the new data, so the base file keeps its earlier
     * contents, and the exception is rethrown.
     */
    public static void write(AtomicFile atomicFile, Function1 saver) throws IOException {
        FileOutputStream output = null;
        try {
            output = atomicFile.startWrite();
            BufferedOutputStream buffered = new BufferedOutputStream(output, 65536);
            saver.invoke(buffered);
            buffered.flush();
            atomicFile.finishWrite(output);
        } catch (Exception e) {
            atomicFile.failWrite(output);
            throw e;
        }
    }

    public void addListener(Object listener) {
        listener.getClass();
        // Checked under the lock so a listener cannot be added after releaseListeners has set the
        // flag.
        synchronized (this.lastItemsOrLock) {
            if (this.loadedOrReleased) {
                return;
            }
            CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) this.stateFileOrListeners;
            listeners.add(new Subscription(listener));
        }
    }

    public void flushPending() {
        HandlerHolder handlerHolder = (HandlerHolder) this.openerOrHandler;
        ArrayDeque queue = (ArrayDeque) this.legacyFileOrQueue;
        if (this.failedOrStrict) {
            Preconditions2.checkState(Thread.currentThread() == ((Thread) this.dirOrThread));
        }
        ArrayDeque pending = (ArrayDeque) this.persistedOrPending;
        if (pending.isEmpty()) {
            return;
        }
        if (this.queueFileOrListener != null) {
            handlerHolder.getClass();
            Handler handler = handlerHolder.handler;
            // Posts message 1 at the front of the handler queue unless one is already waiting, so
            // repeated flushes send one message.
            if (!handler.hasMessages(1)) {
                PendingMessage pendingMessage = handlerHolder.obtainMessage(1);
                Message message = pendingMessage.message;
                message.getClass();
                handler.sendMessageAtFrontOfQueue(message);
                pendingMessage.recycle();
            }
        }
        // Captured before appending: a flush made from inside a running op sees a non-empty queue,
        // only appends, and leaves running to the outer loop so ops keep their order.
        boolean isEmpty = queue.isEmpty();
        queue.addAll(pending);
        pending.clear();
        if (isEmpty) {
            // Each op is peeked, run, and only then removed, so the queue stays non-empty while it
            // runs.
            while (!queue.isEmpty()) {
                ((Runnable) queue.peekFirst()).run();
                queue.removeFirst();
            }
        }
    }

    public void removeListener(Object listener) {
        if (this.failedOrStrict) {
            Preconditions2.checkState(Thread.currentThread() == ((Thread) this.dirOrThread));
        }
        CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) this.stateFileOrListeners;
        Iterator it = listeners.iterator();
        // Every subscription whose listener is equal is removed. The copy-on-write iterator is a
        // snapshot, so removing during the loop is allowed, and flags gathered since the last
        // delivery are sent to stateListener once before removal.
        while (it.hasNext()) {
            Subscription subscription = (Subscription) it.next();
            if (subscription.listener.equals(listener)) {
                StateListener stateListener = (StateListener) this.queueFileOrListener;
                subscription.released = true;
                if (stateListener != null && subscription.flagsChanged) {
                    subscription.flagsChanged = false;
                    FlagSet flags = subscription.flagsBuilder.build();
                    stateListener.onEvents(subscription.listener, flags);
                }
                listeners.remove(subscription);
            }
        }
    }

    public void save(QueueSnapshot snapshot) throws IOException {
        List list = snapshot.items;
        // After a load ran out of memory, an empty queue is refused rather than written.
        if (this.failedOrStrict && list.isEmpty()) {
            throw new StateTooLargeException(null);
        }
        // Loads first when nothing is loaded and no load has failed, so persistedOrPending
        // reflects what is on disk.
        if (!this.loadedOrReleased && !this.failedOrStrict) {
            loadState();
        }
        PersistedQueue persistedQueue = (PersistedQueue) this.persistedOrPending;
        boolean sameQueue = true;
        // sameQueue holds when a queue is persisted and the caller passed either the very list
        // remembered from the last save or one equal to the persisted items.
        if (persistedQueue == null || (list != ((List) this.lastItemsOrLock) && !Intrinsics.areEqual(list, persistedQueue.items))) {
            sameQueue = false;
        }
        QueueSnapshot normalized;
        if (sameQueue) {
            if (persistedQueue == null) {
                Checks.fail("Required value was null.");
                return;
            }
            // Builds the copy around the persisted item list rather than the caller's, so an equal
            // list does not replace the stored one.
            normalized = Results.normalize(QueueSnapshot.copy$default(snapshot, persistedQueue.items, 0, 0L, 0.0f, 0, 62));
        } else {
            normalized = Results.normalize(snapshot.copy());
        }
        List normalizedItems = normalized.items;
        if (this.failedOrStrict && normalizedItems.isEmpty()) {
            throw new StateTooLargeException(null);
        }
        // A new UUID and item file are written only when nothing is persisted or the normalized
        // items differ, and success also clears the failure flag. E.g. saving the same items with
        // a new index skips this and writes only the checkpoint.
        if (persistedQueue == null || (!sameQueue && !Intrinsics.areEqual(normalizedItems, persistedQueue.items))) {
            PersistedQueue created = new PersistedQueue(UUID.randomUUID(), normalizedItems);
            write((AtomicFile) this.queueFileOrListener, new QueueWriter(created, (byte) 8));
            this.persistedOrPending = created;
            this.loadedOrReleased = true;
            this.failedOrStrict = false;
            persistedQueue = created;
        }
        // Remembers the caller's list only when it matches what is stored; otherwise null forces
        // the equality check next time.
        this.lastItemsOrLock = sameQueue || Intrinsics.areEqual(list, normalizedItems) ? list : null;
        // The checkpoint is always rewritten and refers to the queue actually on disk.
        write((AtomicFile) this.stateFileOrListeners, new CheckpointWriter(persistedQueue, normalized, (byte) 25));
    }

    public void enqueueAndFlush(int event, PlaybackAction action) {
        enqueue(event, action);
        flushPending();
    }

    public void enqueue(int event, PlaybackAction action) {
        if (this.failedOrStrict) {
            Preconditions2.checkState(Thread.currentThread() == ((Thread) this.dirOrThread));
        }
        // The listener set is copied so the op reaches the listeners registered now, not ones
        // added or removed before it runs.
        CopyOnWriteArraySet listeners = new CopyOnWriteArraySet((CopyOnWriteArraySet) this.stateFileOrListeners);
        ((ArrayDeque) this.persistedOrPending).add(new QueueOp((byte) 1, event, listeners, action));
    }

    public QueueSnapshot loadState() throws StateTooLargeException {
        // State is cleared first, so a failed read leaves nothing marked as loaded.
        this.loadedOrReleased = false;
        this.lastItemsOrLock = null;
        this.persistedOrPending = null;
        try {
            QueueSnapshot snapshot = loadQueue();
            this.loadedOrReleased = true;
            this.failedOrStrict = false;
            return snapshot;
        } catch (OutOfMemoryError e) {
            this.persistedOrPending = null;
            this.lastItemsOrLock = null;
            this.failedOrStrict = true;
            throw new StateTooLargeException(e);
        }
    }

    /**
     * Returns null if opening fails or if reading or closing throws an Exception. An Error from
     * the saver, such as OutOfMemoryError, is rethrown after the stream is closed, letting
     * loadState see it.
     */
    public Object readFile(AtomicFile atomicFile, Function1 saver) {
        Closeable stream;
        try {
            stream = (Closeable) ((Function1) this.openerOrHandler).invoke(atomicFile);
        } catch (Exception ignored) {
            return null;
        }
        Object result;
        try {
            result = saver.invoke(stream);
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                try {
                    CloseableKt.closeFinally(stream, error);
                    throw rethrown;
                } catch (Exception ignored) {
                    return null;
                }
            }
        }
        try {
            CloseableKt.closeFinally(stream, null);
            return result;
        } catch (Exception ignored) {
            return null;
        }
    }

    public void releaseListeners() {
        if (this.failedOrStrict) {
            Preconditions2.checkState(Thread.currentThread() == ((Thread) this.dirOrThread));
        }
        synchronized (this.lastItemsOrLock) {
            this.loadedOrReleased = true;
        }
        Iterator it = ((CopyOnWriteArraySet) this.stateFileOrListeners).iterator();
        while (it.hasNext()) {
            Subscription subscription = (Subscription) it.next();
            StateListener stateListener = (StateListener) this.queueFileOrListener;
            subscription.released = true;
            if (stateListener != null && subscription.flagsChanged) {
                subscription.flagsChanged = false;
                FlagSet flags = subscription.flagsBuilder.build();
                stateListener.onEvents(subscription.listener, flags);
            }
        }
        ((CopyOnWriteArraySet) this.stateFileOrListeners).clear();
    }

    public QueueSnapshot loadQueue() {
        AtomicFile atomicFile = (AtomicFile) this.queueFileOrListener;
        QueueSnapshot queueSnapshot = null;
        // The legacy file is read only when neither the v2 queue file nor its .bak backup exists.
        if (!atomicFile.getBaseFile().exists() && !new File((File) this.dirOrThread, "playback-queue-v2.bin.bak").exists()) {
            AtomicFile legacyFile = (AtomicFile) this.legacyFileOrQueue;
            Closeable stream;
            try {
                stream = (Closeable) ((Function1) this.openerOrHandler).invoke(legacyFile);
            } catch (Exception ignored) {
                return null;
            }
            try {
                InputStream inputStream = (InputStream) stream;
                inputStream.getClass();
                queueSnapshot = CompositePolicy.readMediaList(inputStream);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    try {
                        CloseableKt.closeFinally(stream, error);
                        throw rethrown;
                    } catch (Exception ignored) {
                        return null;
                    }
                }
            }
            try {
                CloseableKt.closeFinally(stream, null);
                return queueSnapshot;
            } catch (Exception ignored) {
                return null;
            }
        }
        QueueSerializer queueSerializer = QueueSerializer.INSTANCE;
        PersistedQueue persistedQueue = (PersistedQueue) readFile(atomicFile, new ReflectiveCall(1, queueSerializer, QueueSerializer.class, "readQueue", "readQueue(Ljava/io/InputStream;)Lcom/elritra/axmusic/playback/PersistedQueue;", 0, (byte) 5));
        if (persistedQueue == null) {
            return null;
        }
        List list = persistedQueue.items;
        // Stored before the checkpoint is read, so the persisted queue is kept even if the
        // checkpoint is missing or rejected.
        this.persistedOrPending = persistedQueue;
        QueueCheckpoint queueCheckpoint = (QueueCheckpoint) readFile((AtomicFile) this.stateFileOrListeners, new ReflectiveCall(1, queueSerializer, QueueSerializer.class, "readCheckpoint", "readCheckpoint(Ljava/io/InputStream;)Lcom/elritra/axmusic/playback/QueueCheckpoint;", 0, (byte) 4));
        // A checkpoint from a different queue id is ignored.
        if (queueCheckpoint != null && queueCheckpoint.queueId.equals(persistedQueue.id)) {
            // bound is the item count but at least 1, so index 0 is accepted for an empty list.
            int bound = 1;
            int size = list.size();
            if (size >= 1) {
                bound = size;
            }
            int index = queueCheckpoint.index;
            if (index >= 0 && index < bound && queueCheckpoint.positionMs >= 0) {
                float speed = queueCheckpoint.speed;
                // The abs test rejects infinity and, since NaN fails every comparison, NaN too;
                // speed must lie in 0.5 to 2.0 and repeat mode in 0 to 2. E.g. index 3 with 3
                // items fails the index test and falls back.
                if (Math.abs(speed) <= Float.MAX_VALUE && 0.5f <= speed && speed <= 2.0f) {
                    int repeatMode = queueCheckpoint.repeatMode;
                    if (repeatMode >= 0 && repeatMode < 3) {
                        return Results.normalize(new QueueSnapshot(persistedQueue.items, queueCheckpoint.index, queueCheckpoint.positionMs, speed, queueCheckpoint.shuffle, repeatMode));
                    }
                }
            }
            // Any out-of-range checkpoint value falls back to a snapshot built from the item list
            // alone.
            return new QueueSnapshot(0, 62, list);
        }
        return new QueueSnapshot(0, 62, list);
    }

    public PlaybackQueueStore(Looper looper, StateListener stateListener) {
        // Binds the store to the looper's thread with thread checks on.
        this(new CopyOnWriteArraySet(), looper, looper.getThread(), HandlerFactory.DEFAULT, stateListener, true);
    }

    public PlaybackQueueStore(Thread thread) {
        // There is no looper or state listener, so no handler is created and flushPending posts
        // nothing.
        this(new CopyOnWriteArraySet(), null, thread, null, null, true);
    }

    public PlaybackQueueStore(CopyOnWriteArraySet listeners, Looper looper, Thread thread, HandlerFactory handlerFactory, StateListener stateListener, boolean strict) {
        this.dirOrThread = thread;
        this.stateFileOrListeners = listeners;
        this.queueFileOrListener = stateListener;
        this.lastItemsOrLock = new Object();
        this.legacyFileOrQueue = new ArrayDeque();
        this.persistedOrPending = new ArrayDeque();
        // A handler exists only when looper, factory and listener are all given.
        this.openerOrHandler = (looper == null || handlerFactory == null || stateListener == null) ? null : handlerFactory.createHandler(looper, new HandlerCallback(this, (byte) 0));
        this.failedOrStrict = strict;
    }
}
