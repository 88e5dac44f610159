/*
 * Drives the home-screen music widget under Robolectric, both through the running playback service
 * and through MusicWidgetHelper calls, and reads back what the shadow widget host shows. setUp
 * resets the playback state and creates a fresh widget before each test. The widget redraws in a
 * background job exposed as MusicWidget.updateJob, so every step that may change it is followed by
 * awaitWidget, which runs the main looper and waits for that job. Clicks go from the widget's
 * views either to broadcasts or, once the service is built, to its player.
 */
package unnamed

import android.app.Application
import android.appwidget.AppWidgetManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elritra.axmusic.R
import com.elritra.axmusic.data.MusicDatabase
import com.elritra.axmusic.playback.MusicService
import com.elritra.axmusic.playback.MusicWidget
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class MusicWidgetTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))
    private var widgetId = 0
    private var service: ServiceController<MusicService>? = null

    @Before
    fun setUp() {
        // Every source the shadow player opens reports a 600 000 ms duration and prepares with no
        // delay, the same duration each test track carries.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        // Resets the shared playback state and the widget's remembered state, so no test sees what
        // an earlier one left.
        PlaybackStateHolder.state.value = Copy()
        MusicWidget.lastState = null
        // Adding a widget for this provider makes the shadow manager inflate the layout and run
        // the provider's update, which the wait below lets finish.
        widgetId = widgets.createWidget(MusicWidget::class.java, R.layout.music_widget)
        awaitWidget()
    }

    @After
    fun tearDown() {
        // Destroying the service can start one last widget update, which is awaited before the
        // database is closed and its static instance cleared.
        service?.destroy()
        awaitWidget()
        MusicDatabase.instance?.close()
        MusicDatabase.instance = null
    }

    @Test
    fun serviceTrackChangeShowsTheTrackOnceAndBlankTagsFallBack() {
        val player = startService().player
        // The second track has a blank title and an empty artist, so moving to it shows the
        // fallback pair asserted at the end.
        player.setQueue(listOf(track(1, "One", "Artist A"), track(2, " ", "")).map(MediaEntry::toMediaItem), 0, 0)
        awaitWidget()
        assertEquals("One" to "Artist A", shown())
        // A repeat-mode change is not a track change: the same job must still be current
        // afterwards, so the widget was not redrawn.
        val job = MusicWidget.updateJob
        player.setRepeatMode(2)
        awaitWidget()
        assertSame(job, MusicWidget.updateJob)
        player.seekToNext()
        awaitWidget()
        assertEquals("AX Music" to "Nothing playing", shown())
    }

    @Test
    fun viewsFollowPlayingAndReadAlbumArtOnlyForPositiveIds() {
        val resolver = shadowOf(context.contentResolver)
        // Album ids 0 and 1 get a 3 by 2 PNG and id 2 gets three bytes that decode to no image, so
        // a cover 3 pixels wide proves that id's art was read.
        for (id in 0..1) resolver.registerInputStream(Uri.parse("content://media/external/audio/albumart/$id"), ByteArrayInputStream(png()))
        resolver.registerInputStream(Uri.parse("content://media/external/audio/albumart/2"), ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        MusicWidgetHelper.updateWidget(context, track(1, "One", "A", albumId = 1), true)
        awaitWidget()
        assertButton("Pause", android.R.drawable.ic_media_pause)
        assertEquals(3, (view<ImageView>(R.id.widget_cover).drawable as BitmapDrawable).bitmap.width)
        // Runs for album ids 0 and 2: id 0 has a valid PNG registered but must not be read, and id
        // 2 fails to decode, so neither shows the 3-wide bitmap.
        for (albumId in 0L..2L step 2) {
            MusicWidgetHelper.updateWidget(context, track(1, "One", "A", albumId = albumId), false)
            awaitWidget()
            assertButton("Play", android.R.drawable.ic_media_play)
            assertTrue((view<ImageView>(R.id.widget_cover).drawable as BitmapDrawable).bitmap.width != 3)
        }
        view<View>(R.id.widget_open).performClick()
        assertEquals(context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component, shadowOf(context).nextStartedActivity.component)
        // The three transport buttons each send a broadcast to this provider, in the order
        // clicked.
        for (id in listOf(R.id.widget_previous, R.id.widget_play, R.id.widget_next)) view<View>(id).performClick()
        assertEquals(listOf("PREVIOUS", "TOGGLE", "NEXT").map { "com.elritra.axmusic.widget.$it" },
            shadowOf(context).broadcastIntents.filter { it.component?.className == MusicWidget::class.java.name }.map { it.action })
    }

    @Test
    fun widgetButtonsChangeThePlayer() {
        val player = startService().player
        player.setQueue(listOf(track(1, "One", "A"), track(2, "Two", "B")).map(MediaEntry::toMediaItem), 0, 0)
        awaitWidget()
        // Each click reaches the service's player: with two tracks, next moves to index 1,
        // previous back to 0, and play toggles play-when-ready on and off.
        click(R.id.widget_next)
        assertEquals(1, player.getCurrentMediaItemIndex())
        click(R.id.widget_previous)
        assertEquals(0, player.getCurrentMediaItemIndex())
        click(R.id.widget_play)
        assertTrue(player.getPlayWhenReady())
        click(R.id.widget_play)
        assertFalse(player.getPlayWhenReady())
    }

    @Test
    fun playWithNoServiceRunningStartsItAndPlaysTheRestoredQueue() {
        // Saves a two-track queue positioned at index 1, which the service restores when it is
        // created.
        QueueStore.store(context.filesDir).save(QueueSnapshot(listOf(track(1, "One", "A"), track(2, "Two", "B")), 1))
        view<View>(R.id.widget_play).performClick()
        // The click only requests the service; Robolectric records that request without creating
        // it, so the test builds the service itself next.
        until { shadowOf(context).peekNextStartedService()?.component?.className == MusicService::class.java.name }
        val player = startService().player
        // Advances the main looper's clock by a second so work posted with a delay during restore
        // and playback start gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        awaitWidget()
        assertTrue(player.getPlayWhenReady() && player.getCurrentMediaItemIndex() == 1)
        assertEquals("Two" to "B", shown())
        assertButton("Pause", android.R.drawable.ic_media_pause)
    }

    @Test
    fun readStateGivesWhatWasStoredPlayingOnlyWhilePlaybackIsActive() {
        MusicWidgetHelper.updateWidget(context, track(1, "Stored", "Artist", albumId = 0), true)
        awaitWidget()
        // Title, artist and album id come back as stored, but playing is false although true was
        // passed, because it is read from PlaybackStateHolder, whose default state is not playing.
        assertEquals(WidgetState("Stored", "Artist", 0, false), MusicWidgetHelper.readState(context))
        PlaybackStateHolder.state.value = Copy(isPlaying = true)
        assertTrue(MusicWidgetHelper.readState(context).playing)
        PlaybackStateHolder.state.value = Copy()
        // A widget added later is drawn from the stored track and, with playback inactive, offers
        // Play.
        widgetId = widgets.createWidget(MusicWidget::class.java, R.layout.music_widget)
        awaitWidget()
        assertEquals("Stored" to "Artist", shown())
        assertEquals("Play", view<ImageView>(R.id.widget_play).contentDescription)
    }

    @Test
    fun pointerEventTypeComesFromTheMotionEventElseFromThePointers() {
        val moved = Pointer(1L, 0L, true, true, 1, false)
        val released = Pointer(1L, 1L, false, true, 1, false)
        val pressed = Pointer(0L, 0L, true, false, 1, true)
        // Without a motion event the type follows the pointer list: one moved pointer gives 3,
        // moved with released and pressed gives 2, pressed with released gives 1, and an empty
        // list gives 3.
        assertEquals(3, PointerEventInfo(listOf(moved), null).type)
        assertEquals(2, PointerEventInfo(listOf(moved, released, pressed), null).type)
        assertEquals(1, PointerEventInfo(listOf(pressed, released), null).type)
        assertEquals(3, PointerEventInfo(emptyList<Any>(), null).type)
        // A held pointer-up event decides instead: with a lone pressed pointer, which alone would
        // give 1, the result is 2.
        val up = ReferenceHolder().apply { value = MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP, 0f, 0f, 0) }
        assertEquals(2, PointerEventInfo(listOf(pressed), Animator(up)).type)
    }

    /**
     * The controller is kept so tearDown can destroy the service; create runs onCreate, and the
     * test touches the player only after the queue restore has completed.
     */
    private fun startService(): MusicService = Robolectric.buildService(MusicService::class.java).also { service = it }.create().get()
        .also { started -> until { started.queueRestored.isCompleted } }

    private fun click(id: Int) {
        view<View>(id).performClick()
        // A null job counts as done, so the wait also passes when no update has started.
        until { MusicWidget.updateJob?.isCompleted != false }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        awaitWidget()
    }

    private fun assertButton(label: String, icon: Int) {
        assertEquals(label, view<ImageView>(R.id.widget_play).contentDescription)
        // Drawables from one resource share a constant state, so comparing those tells which icon
        // is shown even though each getDrawable returns a new object.
        assertSame(context.getDrawable(icon)!!.constantState, view<ImageView>(R.id.widget_play).drawable.constantState)
    }

    private fun shown() = view<TextView>(R.id.widget_title).text.toString() to view<TextView>(R.id.widget_artist).text.toString()

    private fun <T : View> view(id: Int): T = widgets.getViewFor(widgetId).findViewById<T>(id)!!

    /** Lets the player's events through and waits for the widget update they start. */
    private fun awaitWidget() {
        shadowOf(Looper.getMainLooper()).idle()
        until { MusicWidget.updateJob?.isCompleted != false }
    }

    /**
     * Polls every 5 ms for up to 30 seconds, running the main looper each time so posted work
     * progresses, then asserts, so a timeout fails the test.
     */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    private fun png() = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    private fun track(id: Long, title: String, artist: String, albumId: Long = 0) =
        Track(id, "file:///$id.wav", title, artist, "Album", 600_000, albumId, "", "", 0, "audio/wav", 0)
}
