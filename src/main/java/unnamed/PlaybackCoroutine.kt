/*
 * Groups suspend routines that each drive one task against objects passed in: relaying a state
 * flow, timing cursor and queued animations, applying data-store updates, running playback
 * housekeeping, handling widget commands, draining an actor's queue and reading changed tables.
 * The class holds no state, so the routines share only what callers pass them. Several loop until
 * their coroutine is cancelled and use catch or finally blocks to reset what they changed.
 */
package unnamed

import android.content.Intent
import android.database.SQLException
import android.os.SystemClock
import androidx.compose.runtime.withFrameMillis
import androidx.room.Transactor
import com.elritra.axmusic.playback.MusicService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

class PlaybackCoroutine {

    suspend fun forwardStateUpdates(owner: FlowOwner, sink: ValueSink) {
        // Waits for one frame before reading the flow; a null flow from the owner ends the call
        // without forwarding anything.
        withFrameMillis { }
        val flow = owner.stateFlow() ?: return
        flow.collect(SinkCollector(sink, 0))
    }

    // Shows the cursor, then toggles it every 500 ms while animating; hides it when cancelled.
    suspend fun blinkCursor(previousJob: Job?, state: CursorBlink) {
        // Cancels and joins the earlier blink first, so it has fully stopped before this one
        // writes alpha.
        if (previousJob != null) {
            previousJob.cancel(null)
            previousJob.join()
        }
        try {
            state.alpha.set(1.0f)
            // Without animation the cursor stays fully visible until cancellation.
            if (!state.animate) {
                awaitCancellation()
            }
            while (true) {
                delay(500L)
                state.alpha.set(0.0f)
                delay(500L)
                state.alpha.set(1.0f)
            }
        } catch (e: Throwable) {
            state.alpha.set(0.0f)
            throw e
        }
    }

    suspend fun applyUpdate(store: StoreCore, update: UpdateRequest): Any? {
        val state = store.cache.currentState()
        if (state is DataReady) {
            return store.coordinator().lock(TransformAndWrite(store, update.callerContext, update.transform, null))
        }
        // A closed store rethrows its close cause, and the unreachable state raises an error.
        if (state !is ReadFailed && state !is NotInitialized) {
            if (state is StoreClosed) {
                throw state.cause
            }
            if (state is UnreachableState) {
                error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            throw NoWhenBranchMatchedException()
        }
        // A failed read is only retried when nothing changed since the update was queued; a missing
        // one is always read first.
        if (state !== update.lastState && state is ReadFailed) {
            throw state.cause
        }
        // After reading and initialising, this takes the same locked transform-and-write path as
        // the ready case.
        store.readAndInit()
        return store.coordinator().lock(TransformAndWrite(store, update.callerContext, update.transform, null))
    }

    suspend fun CoroutineScope.runQueuedAnimations(animator: QueuedAnimator) {
        try {
            // receive suspends until a request arrives; the loop ends only through cancellation or
            // an exception.
            while (this.coroutineContext.isActive) {
                val request = animator.requests.receive()
                // Offsets are converted through density on every request, so a density change
                // applies from the next request onward.
                val startOffset = animator.density.toPx(6.0f)
                val endOffset = animator.density.toPx(1.0f)
                animator.animate(animator.target, request, startOffset, endOffset)
            }
        } finally {
            // Clears the runner whether the loop ends by cancellation or by an exception from
            // receive or animate.
            animator.runner = null
        }
    }

    // Once a second: stops playback when the sleep timer ran out and saves the queue while playing.
    suspend fun CoroutineScope.runPlaybackTicker(musicService: MusicService) {
        // Ticking starts only after restoreSignal completes.
        musicService.restoreSignal.await()
        while (isActive) {
            delay(1000L)
            val sleepTimerEnd = musicService.sleepTimerEnd
            // sleepTimerEnd is an elapsedRealtime deadline; with an end of 120000 and a tick at
            // 120500, playback pauses, the timer is reset to 0 and the queue is saved.
            if (sleepTimerEnd != null && SystemClock.elapsedRealtime() >= sleepTimerEnd) {
                musicService.player.setPlayWhenReady(false)
                musicService.setSleepTimer(0)
                musicService.saveQueueState()
            }
            // While playing, the queue is saved once 10000 ms have passed since lastQueueSave,
            // checked once per tick.
            if (musicService.player.isPlaying() && SystemClock.elapsedRealtime() - musicService.lastQueueSave >= 10000L) {
                musicService.saveQueueState()
            }
        }
    }

    suspend fun handleWidgetIntent(handler: WidgetCommandHandler, intent: Intent) {
        handler.prepare(PrepareCallback(handler, 1))
        val action = intent.action
        if (action != null) {
            // Unknown actions dispatch nothing, but the widget refresh below still runs.
            when (action) {
                "com.elritra.axmusic.widget.TOGGLE" -> handler.dispatch(WidgetCommand(6))
                "com.elritra.axmusic.widget.NEXT" -> handler.dispatch(WidgetCommand(9))
                "com.elritra.axmusic.widget.PREVIOUS" -> handler.dispatch(WidgetCommand(10))
            }
        }
        runWidgetUpdate(handler.context, WidgetRefresh(2, null, 1))
        delay(500L)
    }

    suspend fun drainMessages(actor: MessageActor) {
        // Precondition: the counter is positive. Each pass consumes one message and decrements it,
        // so a counter of 3 consumes three messages. ensureActive throws before a receive once the
        // actor scope is cancelled.
        check(actor.remainingMessages.counter.get() > 0)
        do {
            actor.scope.coroutineContext.ensureActive()
            actor.consumeMessage(actor.messageQueue.receive())
        } while (actor.remainingMessages.counter.decrementAndGet() != 0)
    }

    suspend fun joinThenExecute(job: Job, work: PendingWork) {
        // The work runs only after the job completes; if this coroutine is cancelled while
        // joining, join throws and the work is skipped.
        job.join()
        work.execute()
    }

    suspend fun Transactor.loadChangedTables(tracker: ChangeTracker): Set<*> {
        // Inside an existing transaction, and on SQLException, callers get an empty set instead of
        // a result or an error.
        if (inTransaction()) {
            return emptySet<Any>()
        }
        return try {
            withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE, TrackerRefresh(tracker, null, 13)) as Set<*>
        } catch (e: SQLException) {
            emptySet<Any>()
        }
    }
}
