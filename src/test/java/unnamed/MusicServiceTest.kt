/*
 * Runs the playback service under Robolectric and checks session setup and teardown, player
 * commands and the published state, queue saving and restoring, the sleep timer, task removal and
 * metadata updates. Saves run on QueueStore's executor, so savedQueue waits for it before reading
 * the files back through PlaybackQueueStore. start builds the service and waits, by polling the
 * main looper, until its queue restore completes. tearDown destroys any service still running and
 * clears the database singleton, since both outlive a single test otherwise.
 */
package unnamed

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.util.AtomicFile
import com.elritra.axmusic.MainActivity
import com.elritra.axmusic.data.MusicDatabase
import com.elritra.axmusic.playback.MusicService
import java.io.File
import java.time.Duration
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val tracks = listOf(track(1, "One"), track(2, "Two"))
    private var controller: ServiceController<MusicService>? = null

    @Before
    fun setUp() {
        // Every media file reports a duration of 600,000 ms, so seeks within a track are valid.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        // The published state is shared across tests, so it is replaced before each one.
        PlaybackStateHolder.state.value = Copy()
    }

    @After
    fun tearDown() {
        controller?.destroy()
        MusicDatabase.instance?.close()
        MusicDatabase.instance = null
    }

    @Test
    fun serviceBuildsItsSessionAndReleasesItOnDestroy() {
        val service = start()
        val session = service.onGetSession(ByteSink())
        assertSame(service.player, session!!.player)
        assertSame(session, service.onGetLibraryRoot(ByteSink()))
        // The session is registered under the empty id while the service lives.
        assertSame(session, MediaSession.sessionsById[""])
        service.player.setQueue(tracks.map(MediaEntry::toMediaItem), 1, 0)
        // Setting controller to null afterwards stops tearDown from destroying the service twice.
        controller!!.destroy()
        controller = null
        assertNull(service.onGetSession(ByteSink()))
        assertTrue(session.impl.released && service.player.playerReleased && service.player.internalPlayer.released)
        assertFalse(MediaSession.sessionsById.containsKey(""))
        // Destroying the service releases the session, the player and its inner player, drops the
        // registry entry and saves the queue.
        assertEquals(tracks, savedQueue().items)
    }

    @Test
    fun playerCommandsChangeThePlayerAndThePublishedState() {
        val player = start().player
        player.setQueue(tracks.map(MediaEntry::toMediaItem), 0, 0)
        player.setPlayWhenReady(true)
        idle()
        assertTrue(player.isPlaying() && state().isPlaying)
        assertEquals(tracks[0], state().currentTrack)
        player.seekToNext()
        // The seek lands on the second item, so the state reports track Two at 1,500 ms.
        player.seekTo(1_500)
        idle()
        assertEquals(1, player.getCurrentMediaItemIndex())
        assertEquals(tracks[1], state().currentTrack)
        assertEquals(1_500L, state().positionMs)
        player.setRepeatMode(Player.REPEAT_MODE_ALL)
        player.setShuffleModeEnabled(true)
        // With repeat-all on, stepping forward from the last of the two items wraps back to index
        // 0.
        player.seekToNext()
        idle()
        assertEquals(0, player.getCurrentMediaItemIndex())
        assertTrue(state().repeatMode == Player.REPEAT_MODE_ALL && state().shuffleEnabled)
        player.seekToPrevious()
        player.setPlayWhenReady(false)
        idle()
        assertEquals(1, player.getCurrentMediaItemIndex())
        assertFalse(player.isPlaying() || state().isPlaying)
        // Blocks until play statistics exist for both tracks, since each was played.
        val played = runBlocking { (context as com.elritra.axmusic.AxMusicApplication).appComponent.repository.trackDao.observePlayStats().first { it.size == 2 } }
        assertEquals(setOf(1L, 2L), played.map { it.trackId }.toSet())
    }

    @Test
    fun savesGoThroughOnePendingWriteAndFollowAReorderedQueue() {
        val service = start()
        assertFalse(service.restoringQueue)
        service.player.setQueue(tracks.map(MediaEntry::toMediaItem), 0, 0)
        idle()
        // Waits for the initial save, then the gate below holds the executor so the next save
        // stays queued.
        QueueStore.executor.submit {}.get()
        val gate = CountDownLatch(1)
        QueueStore.executor.execute { gate.await() }
        service.saveQueueState()
        val pending = QueueStore.pendingWrite!!
        service.player.replaceMediaItems(0, 2, tracks.reversed().map(MediaEntry::toMediaItem))
        service.player.seekTo(1, 2_000)
        // The queue is reversed and the position moved to item 1 at 2,000 ms before a second save
        // request.
        service.saveQueueState()
        // The second request reuses the queued write, yet the write that finally runs stores the
        // newer state.
        assertSame(pending, QueueStore.pendingWrite)
        gate.countDown()
        val saved = savedQueue()
        assertEquals(tracks.reversed(), saved.items)
        assertEquals(1, saved.index)
        assertEquals(2_000L, saved.positionMs)
        assertTrue(File(context.filesDir, "playback-state-v2.bin").exists())
    }

    @Test
    fun loadKeepsOnlyTheItemsWhenTheCheckpointDoesNotFit() {
        val store = PlaybackQueueStore(context.filesDir)
        val snapshot = QueueSnapshot(tracks, 1, 1_500, 1.5f, true, 2)
        store.save(snapshot)
        assertEquals(snapshot, PlaybackQueueStore(context.filesDir).loadQueue())
        // Reads the stored queue, which carries its identifier, so checkpoints can be written
        // against it.
        val queue = AtomicFile(File(context.filesDir, "playback-queue-v2.bin")).openRead().use { QueueSerializer.INSTANCE.readQueue(it) }
        val state = AtomicFile(File(context.filesDir, "playback-state-v2.bin"))
        // Each checkpoint misfits the queue: a different queue id, index 2 for two items, speed 3
        // or repeat mode 3.
        val misfits = listOf(
            PersistedQueue(UUID.randomUUID(), tracks) to snapshot,
            queue to snapshot.copy(index = 2),
            queue to snapshot.copy(speed = 3f),
            queue to snapshot.copy(repeatMode = 3),
        )
        for ((checkpointQueue, checkpoint) in misfits) {
            PlaybackQueueStore.write(state, CheckpointWriter(checkpointQueue, checkpoint, 25))
            // Any misfit makes the load keep the items and fall back to QueueSnapshot's defaults
            // for everything else.
            assertEquals(QueueSnapshot(tracks), PlaybackQueueStore(context.filesDir).loadQueue())
        }
    }

    @Test
    fun sleepTimerIsCappedAndTheTickerPausesAndSaves() {
        val service = start()
        service.setSleepTimer(200)
        // A 200-minute request is capped at 180 minutes.
        assertEquals(180 * 60_000L, service.sleepTimerEnd!! - android.os.SystemClock.elapsedRealtime())
        // The wall-clock end in the published state is checked with a one-second tolerance.
        assertEquals(180 * 60_000.0, (state().sleepTimerEndTime!! - System.currentTimeMillis()).toDouble(), 1_000.0)
        service.setSleepTimer(0)
        // A timer of 0 clears both the service's end and the published one.
        assertNull(service.sleepTimerEnd ?: state().sleepTimerEndTime)
        service.player.setQueue(tracks.map(MediaEntry::toMediaItem), 0, 0)
        service.player.setPlayWhenReady(true)
        service.setSleepTimer(1)
        val started = android.os.SystemClock.elapsedRealtime()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // Once 11 seconds have passed, the ticker has already saved at least 10 seconds after the
        // timer started.
        assertTrue(service.lastQueueSave >= started + 10_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50))
        // Once 61 seconds have passed, the one-minute timer has expired: playback is paused, the
        // timer cleared and the queue saved again.
        assertFalse(service.player.getPlayWhenReady())
        assertNull(service.sleepTimerEnd ?: state().sleepTimerEndTime)
        assertTrue(service.lastQueueSave >= started + 60_000)
        assertEquals(tracks, savedQueue().items)
    }

    @Test
    fun removedTaskSavesAndStopsOnlyWhenNotPlaying() {
        val service = start()
        service.player.setQueue(tracks.map(MediaEntry::toMediaItem), 1, 0)
        service.player.setPlayWhenReady(true)
        // While playing, removing the task saves the queue, here at index 1, but keeps the service
        // running.
        service.onTaskRemoved(null)
        assertFalse(shadowOf(service).isStoppedBySelf)
        assertEquals(1, savedQueue().index)
        service.player.setPlayWhenReady(false)
        service.onTaskRemoved(null)
        // Once paused, the same call also stops the service.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun resolvedMetadataReplacesOnlyItemsWhoseUriStillMatches() {
        val player = start().player
        player.setQueue(tracks.map(MediaEntry::toMediaItem), 0, 0)
        val renamed = track(1, "One (live)")
        // The moved track has the same id but a different URI, while the renamed one reuses track
        // 1's file and so its URI.
        val moved = Track(2, "file:///elsewhere.wav", "Two (moved)", "", "", 0, 0, "", "", 0, "audio/wav", 0)
        runBlocking { controller!!.get().resolveMediaItems(listOf(renamed, moved)) }
        // Only the item whose URI still matches takes the new title.
        assertEquals(listOf("One (live)", "Two"), (0..1).map { player.getCurrentTimeline().getWindow(it, player.window, 0).mediaItem.mediaMetadata.title })
    }

    @Test
    fun restoreAtStartPutsTheSavedQueueBackAndEnablesSaving() {
        // Saves a snapshot before the service starts so that the restore path picks it up.
        QueueStore.store(context.filesDir).save(QueueSnapshot(tracks, 1, 700, 1.5f, true, 2))
        val player = start().player
        assertEquals(tracks, (0..1).map { MediaEntry.toQueueSnapshot(player.getCurrentTimeline().getWindow(it, player.window, 0).mediaItem) })
        assertEquals(1, player.getCurrentMediaItemIndex())
        assertEquals(700L, player.getCurrentPosition())
        // Index, position, repeat mode, shuffle and speed all come back from the snapshot.
        assertTrue(player.repeatMode == 2 && player.shuffleModeEnabled && player.getPlaybackParameters().speed == 1.5f)
    }

    @Test
    fun unreadableSavedQueueIsDiscardedWithAMessage() {
        // Writes a short queue file that the reader cannot turn into a queue.
        AtomicFile(File(context.filesDir, "playback-queue-v2.bin")).run {
            val out = startWrite()
            java.io.DataOutputStream(out).run { writeInt(0x41585132); writeLong(1); writeLong(2); writeInt(Int.MAX_VALUE); flush() }
            finishWrite(out)
        }
        val service = start()
        assertEquals("The saved queue could not be restored", state().lastMessage)
        // The bad file leaves the player empty and the failure in the published state's message.
        assertEquals(0, service.player.getMediaItemCount())
        // Starting the activity shows the same message as a toast.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("The saved queue could not be restored", ShadowToast.getTextOfLatestToast())
        activity.destroy()
        service.player.setQueue(tracks.map(MediaEntry::toMediaItem), 0, 0)
        // Saving after a failed restore still works and replaces the unreadable file.
        service.saveQueueState()
        assertEquals(tracks, savedQueue().items)
    }

    /**
     * Keeps the controller so tearDown can destroy the service.
     */
    private fun controller() = Robolectric.buildService(MusicService::class.java).also { controller = it }

    /**
     * Waits for the restore so tests never race the service's initial queue load.
     */
    private fun start(): MusicService = controller().create().get().also { service -> idleUntil { service.queueRestored.isCompleted } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 30 seconds, sleeping 5 ms and draining the main looper each round, because
     * restores and saves finish on other threads. The final assertion fails the test on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            idle()
        }
        assertTrue(done())
    }

    private fun state() = PlaybackStateHolder.state.value

    /** The saved queue once the pending background write has finished. */
    private fun savedQueue(): QueueSnapshot {
        QueueStore.executor.submit {}.get()
        return PlaybackQueueStore(context.filesDir).loadQueue()!!
    }

    private fun track(id: Long, title: String): Track {
        // Each id gets a real wav file, and the URI points at it, so a track made again with the
        // same id has the same URI.
        val file = File(context.filesDir, "$id.wav").apply { writeBytes(LibraryRepositoryTest.wav) }
        return Track(id, Uri.fromFile(file).toString(), title, "Artist", "Album", 600_000, 3, file.path, "Rock", 48, "audio/wav", 1)
    }
}
