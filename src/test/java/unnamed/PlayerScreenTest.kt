/*
 * Runs the player tab end to end through AppRobot, with the activity, the playback service and the
 * repository working together under Robolectric; tests tap labelled views and wait for the screen
 * to follow. playerWith fixes the order most tests need: import a document, start the service with
 * a queue, and only then open the app on the player tab. Covered are times and seeking, transport,
 * shuffle and repeat, favourites, the sleep timer and its dial, taps made before the player's
 * controller connects, and tag editing that rewrites a WAV document.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.text.format.DateFormat
import android.widget.EditText
import android.widget.SeekBar
import com.elritra.axmusic.playback.MusicService
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    private val robot = AppRobot()

    @After
    fun tearDown() = robot.close()

    /** The service playing tracks, and the app on its player tab (over a library of one document). */
    private fun playerWith(vararg tracks: Track): MusicService {
        runBlocking { robot.repository.importFiles(listOf(robot.doc("one.wav")), false) }
        val service = robot.startService()
        // The queue is set on the service's player directly, before the activity starts.
        service.player.setQueue(tracks.map(MediaEntry::toMediaItem), 0, 0)
        robot.start()
        robot.tap("Player")
        // Returns only once the first track's title is on screen.
        robot.idleUntil { robot.find(tracks[0].title) != null }
        return service
    }

    /**
     * single fails the test unless exactly one seek bar is shown.
     */
    private fun seekBar() = robot.views().filterIsInstance<SeekBar>().single()

    @Test
    fun showsTheTrackAndItsTimesAndDraggingTheSeekBarSeeks() {
        val service = playerWith(robot.track(1, "One"))
        assertTrue(robot.texts().containsAll(listOf("0:00", "10:00")) && seekBar().isEnabled && robot.onScreen(robot.find("One")!!))
        val total = robot.find("10:00")!!
        // The total time sits in the right half of its row.
        assertTrue(total.left >= (total.parent as android.view.View).width / 2)
        // Setting progress alone does not seek; the seek happens when the listener hears the drag
        // end. Progress 500 lands at 300 000 ms, half the 10:00 total, shown as 5:00.
        seekBar().progress = 500
        shadowOf(seekBar()).onSeekBarChangeListener.onStopTrackingTouch(seekBar())
        robot.idleUntil { robot.find("5:00") != null }
        assertEquals(300_000L, service.player.getCurrentPosition())
        // A state whose track robot.track built with 0 is pushed straight into
        // PlaybackStateHolder; for it the bar is disabled and filled to its maximum.
        PlaybackStateHolder.state.value = Copy(currentTrack = robot.track(2, "Live", 0), positionMs = 5_000)
        robot.idleUntil { robot.find("Live") != null }
        assertFalse(seekBar().isEnabled)
        assertEquals(seekBar().max, seekBar().progress)
    }

    @Test
    fun transportButtonsActOnTheServicesPlayer() {
        val player = playerWith(robot.track(1, "One"), robot.track(2, "Two"), robot.track(3, "Three")).player
        robot.tap("Play")
        assertTrue(player.getPlayWhenReady())
        robot.tap("Next")
        assertEquals(1, player.getCurrentMediaItemIndex())
        robot.tap("Previous")
        assertEquals(0, player.getCurrentMediaItemIndex())
        robot.tap("Pause")
        robot.tap("Shuffle")
        // Shuffle turns on without resuming the playback paused just before, and its button
        // becomes selected.
        assertTrue(player.shuffleModeEnabled && !player.getPlayWhenReady())
        robot.idleUntil { robot.find("Shuffle")!!.isSelected }
        // The repeat button is labelled with the current mode and each tap moves on: off to all,
        // all to one, one back to off, so the label ends at Repeat off.
        for ((label, mode) in listOf("Repeat off" to Player.REPEAT_MODE_ALL, "Repeat all" to Player.REPEAT_MODE_ONE, "Repeat one" to Player.REPEAT_MODE_OFF)) {
            robot.tap(label)
            assertEquals(mode, player.repeatMode)
        }
        robot.idleUntil { robot.find("Repeat off") != null }
    }

    @Test
    fun favouriteButtonTogglesTheCurrentTracksFavourite() {
        playerWith(robot.track(1, "One"))
        robot.tap("Add to favorites")
        robot.idleUntil { robot.find("Remove from favorites") != null }
        // The stored favourites hold exactly the current track's id.
        assertEquals(setOf(1L), runBlocking { robot.repository.favorites.first() })
        robot.tap("Remove from favorites")
        robot.idleUntil { robot.find("Add to favorites") != null }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sleepTimerShowsTheDialAndTheEndTimeAndOffClearsIt() {
        // Native graphics mode draws real pixels, which the dial check below reads.
        val service = playerWith(robot.track(1, "One"))
        robot.tap("Sleep timer")
        robot.tap("30 min")
        // The end lies 30 minutes after now, within one second.
        assertEquals(30 * 60_000.0, (service.sleepTimerEnd!! - SystemClock.elapsedRealtime()).toDouble(), 1_000.0)
        // The label shows that end time in the device's time format.
        val end = DateFormat.getTimeFormat(robot.context).format(Date(PlaybackStateHolder.state.value.sleepTimerEndTime!!))
        robot.idleUntil { robot.find("Pauses at $end") != null }
        // Half an hour sweeps the arc from the top round the right side: the ring's right point is in the accent, its left one
        // grey, also on a wider canvas, where the ring (radius 87) and the arc stay round the middle.
        val dial = robot.views().single { it is ComposeHost.DrawView }
        // Each width re-lays out the dial before drawing it into a new bitmap.
        for (width in listOf(200, 300)) {
            val bitmap = Bitmap.createBitmap(width, 200, Bitmap.Config.ARGB_8888)
            dial.layout(0, 0, width, 200)
            dial.draw(Canvas(bitmap))
            assertTrue(bitmap.getPixel(width / 2 + 87, 100).let { Color.blue(it) > 200 && Color.red(it) < 100 } &&
                bitmap.getPixel(width / 2 - 87, 100).let { Color.red(it) == Color.blue(it) })
        }
        robot.tap("Off")
        assertNull(service.sleepTimerEnd)
        robot.idleUntil { robot.find("The sleep timer is off") != null }
    }

    @Test
    fun commandsSentBeforeTheControllerConnectsAreDeliveredAfterItUpToThirtyTwo() {
        runBlocking { robot.repository.importFiles(listOf(robot.doc("one.wav")), false) }
        robot.start()
        robot.idle()
        val service = robot.startService()
        // The service starts only after the activity has idled, and the taps come before any
        // further idle could let the controller connect.
        service.player.setQueue((1L..40).map { MediaEntry.toMediaItem(robot.track(it, "Track $it")) }, 0, 0)
        robot.tap("Player")
        val next = robot.views().first { it.contentDescription == "Next" }
        // None of the 33 taps acts at once; after idling, 32 are delivered and one is lost,
        // leaving index 32 in a queue of 40.
        repeat(33) { next.performClick() }
        assertEquals(0, service.player.getCurrentMediaItemIndex())
        robot.idle()
        assertEquals(32, service.player.getCurrentMediaItemIndex())
    }

    @Test
    fun editTagsFromTheMenuWritesTheWavDocumentAndTheRow() {
        // A WAV document whose long old title makes the tagged copy shorter, so a copy back must truncate it.
        val info = "INFOINAM".toByteArray() + le(65) + ("x".repeat(64) + "\u0000\u0000").toByteArray()
        // A LIST chunk holding the INFO data is appended; the 65-byte title, 64 x and a NUL, takes
        // one extra NUL pad to reach an even length, as RIFF chunks require.
        val old = LibraryRepositoryTest.wav + "LIST".toByteArray() + le(info.size) + info
        // The RIFF size at bytes 4 to 7 is rewritten to the file length minus 8, so the appended
        // chunk lies inside the file.
        val document = File(robot.context.filesDir, "one.wav").apply { writeBytes(old.copyOf().also { le(old.size - 8).copyInto(it, 4) }) }
        runBlocking { robot.repository.importFiles(listOf(robot.doc("one.wav")), false) }
        val row = runBlocking { robot.repository.trackDao.getAll() }.single()
        // The player's track is built from the imported row, so saving edits that row and its
        // document.
        playerWith(Track(row.id, row.uri, row.title, "", "", 0, 0, "", "", row.size, row.mimeType, 0))
        robot.tap("More")
        robot.tap("Edit tags")
        robot.idleUntil { robot.views().any { it is EditText && it.hint == "Title" } }
        robot.views().filterIsInstance<EditText>().single { it.hint == "Title" }.setText("New")
        robot.tap("Save")
        robot.idleUntil { runBlocking { robot.repository.trackDao.getAll() }.single().title == "New" }
        val bytes = document.readBytes()
        // The new title chunk has size 4: New plus its NUL.
        assertTrue(String(bytes, kotlin.text.Charsets.ISO_8859_1).contains("INAM\u0004\u0000\u0000\u0000New\u0000"))
        // The document holds exactly the tagged copy: its RIFF size covers the whole, shorter file.
        assertTrue(bytes.size < old.size)
        assertEquals(bytes.size - 8, java.nio.ByteBuffer.wrap(bytes, 4, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int)
    }

    /**
     * Four little-endian bytes, as RIFF sizes use: 65 becomes 41 00 00 00.
     */
    private fun le(value: Int) = java.nio.ByteBuffer.allocate(4).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(value).array()
}
