/*
 * Runs one of several suspendable blocks, chosen by kind, inside a single continuation class that
 * coroutine code drives through invoke, create and invokeSuspend. invoke treats the receiving
 * object as a template: create copies its target and kind into a new instance bound to the
 * caller's completion, and invokeSuspend on that copy runs the block. Each block casts target to
 * the type its kind expects and sets started to true before its first suspending call. When the
 * block is re-entered with a result, it rethrows any failure carried in that result and returns
 * Unit or the resumed value. The blocks include a MediaStore audio scan, restoring a saved
 * playback queue into MusicService, a JSON settings export, a per-frame loop and cutting selected
 * text to the clipboard. readLong and readString are cursor helpers for the scan.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.provider.MediaStore
import com.elritra.axmusic.playback.MusicService
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/** Several suspend blocks merged into one class; [kind] selects the block that runs. */
class MergedSuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * False on a new instance and set true just before the suspending step. invokeSuspend uses it
     * to tell a first entry from a resume, so it must be set before that call; otherwise a resume
     * would run the block again from the start.
     */
    @JvmField
    var started = false

    /**
     * Selects the branch in invoke, create and invokeSuspend. Values 0 to 16 have their own
     * branches, and any other value falls to the last branch, which casts target to
     * PendingOperation.
     */
    @JvmField
    val kind: Byte

    /**
     * The object a block works on, cast by each branch to its own type. For kind 9 it holds the
     * CoroutineScope, which that block writes back before each suspension so a resume can read it
     * again.
     */
    @JvmField
    var target: Any? = null

    /**
     * Builds an instance of a given kind with arity 2, the two-argument form invoke is called
     * with. create uses it to clone the template with a fresh completion.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Used by create for kind 9 only. target stays null here and create sets it to the scope
     * afterwards.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.kind = 9
    }

    /**
     * For every kind except 11, this casts value to a CoroutineScope, or to a FlowCollector for
     * kind 1. It asks create for a new instance bound to completion and starts it with
     * invokeSuspend(Unit). A value of the wrong type fails with ClassCastException before any
     * block runs. The template's own started flag is never touched, so the same template can be
     * invoked again.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            0 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            1 -> {
                val sink = value as FlowCollector<Any?>
                (create(completion as Continuation<Any?>, sink) as MergedSuspendLambda).invokeSuspend(unit)
            }

            2 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            3 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            4 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            5 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            6 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            7 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            8 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            9 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            10 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            11 -> {
                // Builds the kind-11 instance directly rather than through create, with the same
                // result. value is not read on this path.
                val continuation = completion as Continuation<Any?>
                MergedSuspendLambda(target as SelectionController, continuation, 11.toByte()).invokeSuspend(unit)
            }

            12 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            13 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            14 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            15 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            16 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }

            else -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as MergedSuspendLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Returns a new instance with this object's target, the same kind and the given completion.
     * value is ignored except for kind 9, where it becomes the target. Any kind above 16 comes out
     * as 17, which the last branch of invokeSuspend handles.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> MergedSuspendLambda(target as SnapshotCollectingModel, completion, 0.toByte())
            1 -> MergedSuspendLambda(target as SuspendingTask, completion, 1.toByte())
            2 -> MergedSuspendLambda(target as TrackingModel, completion, 2.toByte())
            3 -> MergedSuspendLambda(target as Flow<Any?>, completion, 3.toByte())
            4 -> MergedSuspendLambda(target as DeferredAction, completion, 4.toByte())
            5 -> MergedSuspendLambda(target as AnimatedModel, completion, 5.toByte())
            6 -> MergedSuspendLambda(target as MediaStoreScanner, completion, 6.toByte())
            7 -> MergedSuspendLambda(target as ChannelOwner, completion, 7.toByte())
            8 -> MergedSuspendLambda(target as MusicService, completion, 8.toByte())
            9 -> {
                // The scope handed over by invoke is stored as target so the frame loop can test
                // whether it is still active.
                val lambda = MergedSuspendLambda(2, completion)
                lambda.target = value
                lambda
            }

            10 -> MergedSuspendLambda(target as DeferredValue, completion, 10.toByte())
            11 -> MergedSuspendLambda(target as SelectionController, completion, 11.toByte())
            12 -> MergedSuspendLambda(target as SettingsRepository, completion, 12.toByte())
            13 -> MergedSuspendLambda(target as ScopedModel, completion, 13.toByte())
            14 -> MergedSuspendLambda(target as SelectionEditor, completion, 14.toByte())
            15 -> MergedSuspendLambda(target as AsyncOperation, completion, 15.toByte())
            16 -> MergedSuspendLambda(target as ObservingModel, completion, 16.toByte())
            else -> MergedSuspendLambda(target as PendingOperation, completion, 17.toByte())
        }
    }

    /**
     * Runs or resumes the block chosen by kind. Returning COROUTINE_SUSPENDED means the block is
     * waiting and will be re-entered with result. Any other return is the block's final value:
     * Unit for most kinds, the awaited value for kinds 6, 7 and 10, and a JSON string for kind 12.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Starts as Unit and is replaced by the suspension marker only when the awaited call
        // suspends. A call that finishes at once therefore lets the block complete in the same
        // pass.
        var outcome: Any? = Unit
        val suspended: Any? = COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                val model = target as SnapshotCollectingModel
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Builds a flow of snapshot reads from the model and wraps it in a
                    // LatestTransformFlow that applies the transform block. The result is
                    // collected into a SnapshotCollector for the same model.
                    val snapshots = SnapshotFlows.fromSnapshot(MergedProducer(model, 4.toByte()))
                    val block = MergedSuspendBlock(model, null, 4.toByte())
                    val transform = MergedFlowTransform(block, null, 0.toByte())
                    val flow = LatestTransformFlow(transform, snapshots, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
                    val collector = SnapshotCollector(model)
                    // Set before collect, so a resume after suspension takes the started branch
                    // instead of building and collecting the flow a second time.
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            1 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = target as SuspendingTask
                    started = true
                    // The whole body is the task's execute. This branch only passes on its
                    // suspension and, on resume, any failure in result.
                    if (task.execute(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            2 -> {
                val model = target as TrackingModel
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Three holders shared with the collector so it can carry values from one
                    // emission of the store to the next. They exist only for this one collection.
                    val first = Ref.ObjectRef<Any?>()
                    val second = Ref.ObjectRef<Any?>()
                    val third = Ref.ObjectRef<Any?>()
                    val source = model.stateStore.observe()
                    val collector = MergedFlowCollector(first, second, third, model, 2.toByte())
                    started = true
                    if (source.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            3 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = target as Flow<Any?>
                    started = true
                    // Passes the flow to FlowTerminals.drain with null as the second argument. The
                    // block ends when drain returns without suspending, or when it is resumed.
                    if (FlowTerminals.drain(flow, null, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            4 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val work = target as DeferredAction
                    started = true
                    // The guard is checked after started is set but before the action is awaited.
                    // A failing check throws straight out of invokeSuspend without awaiting
                    // anything.
                    JobChecks.check(work.guard)
                    if (work.action.await(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            5 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Animates the model's FloatAnimation toward the goal of 0.0 using a spring
                    // spec from MotionSupport. A MergedFunction1 is passed to animateTo alongside
                    // the spec.
                    val animation = (target as AnimatedModel).animatable as FloatAnimation
                    val goal = 0.0f
                    val spec = MotionSupport.spring(0.0f, 400.0f, 0.5f, 1)
                    started = true
                    if (UiAndMediaUtils.animateTo(animation, goal, spec, MergedFunction1(13.toByte()), this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            6 -> {
                val wasStarted = started
                val value: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scanner = target as MediaStoreScanner
                    started = true
                    // The scan runs inside a cancellable waiter built on this continuation's
                    // intercepted form. The same CancellationSignal goes to the cancellation
                    // handler, to query, to the per-row check and to readGenres.
                    val continuation = CancellableWaiter(1, this.intercepted())
                    // Prepares the waiter for cancellation before a handler is attached or any
                    // resume happens.
                    continuation.initCancellability()
                    val signal = CancellationSignal()
                    continuation.invokeOnCancellation(MergedCallback(signal, 0.toByte()))
                    // Scans MediaStore audio into track entries; any failure resumes with the exception.
                    try {
                        val uri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        val columns = RuntimeSupport.mutableListOf(
                            arrayOf(
                                "_id", "title", "artist", "album", "duration",
                                "album_id", "_data", "_size", "mime_type", "date_added",
                                "_display_name"
                            )
                        )
                        // On API 30 and above the genre column is requested in the same query. On
                        // lower levels it is left out, so readString returns an empty genre.
                        if (Build.VERSION.SDK_INT >= 30) {
                            columns.add("genre")
                        }
                        var tracks = ArrayList<Any?>()
                        // Sorting by _id ascending puts the tracks in ID order. A null cursor is
                        // turned into an IllegalStateException, which the outer catch delivers as
                        // a failed resume.
                        val cursor = (scanner.resolver as ContentResolver)
                            .query(uri, columns.toTypedArray(), null, null, "_id ASC", signal)
                            ?: throw IllegalStateException("MediaStore returned no cursor; previous index has been retained")
                        try {
                            // Looks up each requested column's cursor index once, before the row
                            // loop, and stores it in a map with capacity no smaller than 16.
                            // getColumnIndex gives -1 for a column the cursor lacks, and the
                            // readers treat that as absent.
                            val capacity = MapSupport.mapCapacity(RuntimeSupport.collectionSizeOrDefault(columns, 10))
                            val indices = LinkedHashMap<String, Int>(if (capacity < 16) 16 else capacity)
                            val columnCount = columns.size
                            var position = 0
                            while (position < columnCount) {
                                val column = columns[position]
                                position++
                                indices[column] = cursor.getColumnIndex(column)
                            }
                            while (cursor.moveToNext()) {
                                // Throws once the signal is cancelled, which stops the scan
                                // between rows. The inner catch closes the cursor, and the outer
                                // catch resumes the waiter with the failure if it is still open.
                                signal.throwIfCanceled()
                                val id = readLong(indices, cursor, "_id")
                                val contentUri = ContentUris.withAppendedId(uri, id).toString()
                                var title = readString(indices, cursor, "title")
                                // A title that is empty or only whitespace falls back to the
                                // display name.
                                if (title.isBlank()) {
                                    title = readString(indices, cursor, "_display_name")
                                }
                                // Removes the literal text <unknown> wherever it appears, so an
                                // artist or album that was only that text becomes empty.
                                val artist = readString(indices, cursor, "artist").replace("<unknown>", "")
                                val album = readString(indices, cursor, "album").replace("<unknown>", "")
                                val rawDuration = readLong(indices, cursor, "duration")
                                // A negative duration or size is clamped to 0, for example -1
                                // becomes 0. A missing or null column already reads as 0.
                                val duration = if (rawDuration < 0L) 0L else rawDuration
                                val albumId = readLong(indices, cursor, "album_id")
                                val path = readString(indices, cursor, "_data")
                                // Empty when the column was not requested, that is on API 29 and
                                // below. On API 29 it is filled in after the loop.
                                val genre = readString(indices, cursor, "genre")
                                val rawSize = readLong(indices, cursor, "_size")
                                val size = if (rawSize < 0L) 0L else rawSize
                                val mimeType = readString(indices, cursor, "mime_type")
                                val dateAdded = readLong(indices, cursor, "date_added")
                                tracks.add(
                                    Track(
                                        id, contentUri, title, artist, album, duration,
                                        albumId, path, genre, size, mimeType, dateAdded
                                    )
                                )
                            }
                        } catch (e: Throwable) {
                            // On any throwable the cursor is closed with the error attached and
                            // the error is rethrown. On a normal exit the cursor is closed just
                            // below.
                            Closeables.closeFinally(cursor, e)
                            throw e
                        }
                        cursor.close()
                        // API 29 has no genre column, so genres are looked up separately.
                        if (Build.VERSION.SDK_INT == 29) {
                            // readGenres gives a lookup keyed by track ID. A track whose ID is
                            // absent from it gets an empty genre.
                            val genres = scanner.readGenres(signal)
                            val withGenres = ArrayList<Any?>(RuntimeSupport.collectionSizeOrDefault(tracks, 10))
                            val trackCount = tracks.size
                            var index = 0
                            while (index < trackCount) {
                                val track = tracks[index] as Track
                                index++
                                val genre = genres[track.id]
                                // Each track is rebuilt with copyWithMask, carrying the looked-up
                                // genre. The new list keeps the cursor's order and replaces
                                // tracks.
                                withGenres.add(Track.copyWithMask(track, 0L, null, genre ?: "", 3839))
                            }
                            tracks = withGenres
                        }
                        // Resumes the waiter with the finished list. getResult below then yields
                        // either that value or the suspension marker.
                        continuation.resumeWith(tracks)
                    } catch (e: Exception) {
                        // Resumes only while the waiter is still incomplete. A failure that
                        // arrives after cancellation or after a resume is dropped rather than
                        // resuming the waiter twice.
                        if (continuation.state() is IncompleteState) {
                            continuation.resumeWith(FailureResult(e))
                        }
                    }
                    value = continuation.getResult()
                }
                value
            }

            7 -> {
                val wasStarted = started
                val value: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = (target as ChannelOwner).channel
                    started = true
                    // Runs a block over the owner's channel inside a new scope through withScope.
                    // Its result, or the suspension marker, becomes this block's value.
                    value = ScopeBuilders.withScope(MergedSuspendBlock(channel, null, 24.toByte()), this)
                }
                value
            }

            8 -> {
                // The saved queue is loaded, replayed into the player, and restoring is then
                // marked finished. The load result is read inside the try below so that its errors
                // reach the catches.
                val service = target as MusicService
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                // Restores the saved queue into the player; unreadable saved state is discarded.
                try {
                    val loaded: Any?
                    if (wasStarted) {
                        // Rethrowing here, inside the try, means an IOException or
                        // OutOfMemoryError delivered by a resumed load is handled by the catches
                        // below.
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        val applicationContext: Context = service.applicationContext
                        started = true
                        loaded = QueueStore.load(applicationContext, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    // A null saved queue or one with no tracks leaves the player unchanged, but
                    // the closing steps still run.
                    val saved = loaded as SavedQueue?
                    if (saved != null) {
                        val tracks = saved.tracks
                        if (!tracks.isEmpty()) {
                            val player = service.player
                            val items = ArrayList<Any?>(RuntimeSupport.collectionSizeOrDefault(tracks, 10))
                            val iterator = tracks.iterator()
                            while (iterator.hasNext()) {
                                // Every saved Track is converted to a media item in order, so
                                // startIndex keeps pointing at the same track.
                                items.add(UiAndMediaUtils.toMediaItem(iterator.next() as Track))
                            }
                            // The queue is set first; repeat mode, shuffle and playback speed are
                            // applied to the player afterwards.
                            player.setQueue(items, saved.startIndex, saved.startPositionMs)
                            service.player.setRepeatMode(saved.repeatMode)
                            service.player.setShuffleModeEnabled(saved.shuffleEnabled)
                            service.player.setPlaybackSpeed(saved.playbackSpeed)
                        }
                    }
                } catch (e: IOException) {
                    // After a read failure or running out of memory, the saved queue is discarded
                    // and the closing steps below still run.
                    service.discardSavedQueue()
                } catch (e: OutOfMemoryError) {
                    service.discardSavedQueue()
                }
                // Reached after a successful restore, an empty one or a caught failure, so
                // anything waiting on queueRestored is released. Any other exception skips these
                // steps.
                service.restoringQueue = false
                val status = PlaybackStatusStore.status
                // Pushes a copy of the current PlaybackStatus, made with copyWithMask, through
                // updateState once restoring has ended.
                status.updateState(null, PlaybackStatus.copyWithMask(status.value as PlaybackStatus, 0, null, null, 7))
                service.queueRestored.complete(outcome)
                outcome
            }

            9 -> {
                val wasStarted = started
                val scope: CoroutineScope
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = target as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = target as CoroutineScope
                }
                // Awaits one frame per pass while the scope's job is active. When awaitFrame
                // suspends the loop breaks; the resume re-enters here with started true and checks
                // isActive again. When the scope stops being active the loop ends and the block
                // returns Unit.
                while (scope.coroutineContext.isActive) {
                    val onFrame = MergedFrameCallback(23.toByte())
                    // Stored before each suspension so the resume branch can read the scope back
                    // from target.
                    target = scope
                    started = true
                    // The frame clock is taken from this continuation's own context, so frames
                    // come from the clock of whoever started the block.
                    if (FrameClocks.frameClockOf(this.context).awaitFrame(this, onFrame) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                outcome
            }

            10 -> {
                val wasStarted = started
                val value: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val awaitable: AwaitableValue = target as DeferredValue
                    started = true
                    // Returns the awaited value itself rather than Unit. A resume hands back
                    // result after rethrowing any failure.
                    value = awaitable.await(this)
                }
                value
            }

            11 -> {
                val controller = target as SelectionController
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // When there is no current selection or no handler, the block returns Unit at
                    // once and started stays false.
                    val pair = controller.currentSelection()
                    if (pair != null) {
                        val text = pair.first as StyledText
                        // The selection range is passed to the handler in its packed form,
                        // together with the selected StyledText.
                        val range = (pair.second as PackedRange).packed
                        val handler = controller.selectionHandler
                        if (handler != null) {
                            started = true
                            if (handler.onSelection(text, range, this) === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                }
                outcome
            }

            12 -> {
                val wasStarted = started
                val loaded: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val settingsFlow = (target as SettingsRepository).settingsFlow
                    started = true
                    // Takes only the first settings value, so the export does not keep collecting
                    // the flow.
                    loaded = FlowReads.first(settingsFlow, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Serializes the current settings as an indented JSON export.
                val settings = loaded as AppSettings
                // The fixed format name and version 1 mark the export. The theme is written as its
                // name; the colour and the boolean flags are written as they are.
                val json = JSONObject().put("format", "ax-music-settings").put("version", 1)
                    .put("theme", settings.theme.name).put("accentColor", settings.accentColor)
                    .put("highContrast", settings.highContrast).put("reduceMotion", settings.reduceMotion)
                // The excluded folders and home sections are copied into lists before being
                // wrapped in JSONArray.
                val excluded = settings.excludedFolders.toList()
                val withFolders = json.put("excludedFolders", JSONArray(excluded))
                    .put("minimumDurationMs", settings.minimumDurationMs)
                val sections = settings.homeSections.toList()
                // toString(2) indents nested values by two spaces. The resulting string is the
                // block's return value, for example a multi-line object that begins with the
                // format key.
                withFolders.put("homeSections", JSONArray(sections)).put("language", settings.language).toString(2)
            }

            13 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val model = target as ScopedModel
                    started = true
                    // Hands the model to a scope block run through withScope and passes its
                    // suspension on.
                    if (ScopeBuilders.withScope(MergedScopeBlock(model, null, 2.toByte()), this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            14 -> {
                val editor = target as SelectionEditor
                var clipText: StyledText? = null
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Cuts the selected text: removes it from the value and puts it on the clipboard.
                    if (!PackedRange.isCollapsed(editor.currentValue().selection) && editor.isEditable()) {
                        // clipText is set only when the selection is non-empty and the editor is
                        // editable. With a collapsed selection the value stays as it is and
                        // nothing is copied.
                        clipText = TextValueOps.selectedText(editor.currentValue())
                        val before = TextValueOps.textBefore(editor.currentValue(), editor.currentValue().text.plain.length)
                        val after = TextValueOps.textAfter(editor.currentValue(), editor.currentValue().text.plain.length)
                        // The new text is what textBefore and textAfter return for the current
                        // value, joined in that order.
                        val builder = StyledTextBuilder(before)
                        builder.append(after)
                        val joined = builder.build()
                        val start = PackedRange.start(editor.currentValue().selection)
                        // The cursor collapses at the old selection start. For example, a
                        // selection from 4 to 9 leaves the cursor at 4.
                        val updated = SelectionEditor.createValue(joined, RangeFactory.pack(start, start))
                        editor.valueListener.accept(updated)
                        editor.setHandleState(HandleState.None)
                        // Set after the new value has been sent to valueListener and the handles
                        // have been hidden.
                        editor.undoState.forceSnapshot = true
                    }
                    if (clipText != null) {
                        val clipboard = editor.clipboard
                        // With no clipboard the text is still removed from the value but is not
                        // copied.
                        if (clipboard != null) {
                            val entry = ClipConversions.toClipEntry(clipText)
                            // setClip is not checked for suspension, so the block returns Unit
                            // right after it.
                            started = true
                            (clipboard as PlatformClipboard).setClip(entry)
                        }
                    }
                }
                outcome
            }

            15 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val operation = target as AsyncOperation
                    started = true
                    // The body is the operation's run. Only its suspension and any failure on
                    // resume pass through here.
                    if (operation.run(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            16 -> {
                val model = target as ObservingModel
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val latest = Ref.ObjectRef<Any?>()
                    // latest is a holder shared with the collector across the store's emissions
                    // for the length of this collection.
                    val source = model.stateStore.observe()
                    val collector = MergedStateCollector(latest, model, 7.toByte())
                    started = true
                    if (source.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            else -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Reached for kind 17 and any other kind above 16. The body is the pending
                    // operation's perform.
                    val operation = target as PendingOperation
                    started = true
                    if (operation.perform(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }

    companion object {
        /**
         * Reads a long for the scan. It returns 0 when the column was not requested (no key), not
         * found by the cursor (index -1) or null in the current row.
         */
        @JvmStatic
        fun readLong(map: LinkedHashMap<String, Int>, cursor: Cursor, name: String): Long {
            val index = map[name] ?: return 0L
            return if (index >= 0 && !cursor.isNull(index)) cursor.getLong(index) else 0L
        }

        /**
         * Reads a string for the scan and returns an empty string in the same absent cases. For
         * example, genre on API 29 and below reads as empty because the column has no key. orEmpty
         * keeps the result non-null if getString returns null.
         */
        @JvmStatic
        fun readString(map: LinkedHashMap<String, Int>, cursor: Cursor, name: String): String {
            val index = map[name] ?: return ""
            return if (index >= 0 && !cursor.isNull(index)) cursor.getString(index).orEmpty() else ""
        }
    }
}
