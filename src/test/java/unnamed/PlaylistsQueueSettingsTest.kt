/*
 * Runs the playlists, queue and settings screens end to end through AppRobot, importing WAV
 * documents into the repository before starting the activity. Document pickers are answered by
 * pick, which hands the app a file in the test's files directory, so imports read and exports
 * write real files the tests then inspect. Settings tests call robot.start a second time to
 * restart the activity and see which choices persist, checking both the selected buttons and the
 * colours actually drawn.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.EditText
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaylistsQueueSettingsTest {
    private val robot = AppRobot()

    @After
    fun tearDown() = robot.close()

    /**
     * Imports the named documents through the repository, blocking until done.
     */
    private fun import(vararg names: String) = runBlocking { robot.repository.importFiles(names.map(robot::doc), false) }

    private fun field(hint: String) = robot.views().filterIsInstance<EditText>().single { it.hint == hint }

    /**
     * Track rows are taken from the screen's texts by their .wav names, in screen order.
     */
    private fun trackLabels() = robot.texts().filter { ".wav" in it }

    /** Answers the picker the activity opened last with the document, and returns the picker's intent. */
    private fun pick(activity: Activity, document: String): Intent = shadowOf(activity).nextStartedActivityForResult.intent.also {
        // Delivers the chosen document as the picker's result, then idles so the app handles it.
        shadowOf(activity).receiveResult(it, Activity.RESULT_OK, Intent().setData(robot.doc(document)))
        robot.idle()
    }

    @Test
    fun createsAPlaylistHoldingTheTrackChosenInThePlayerAndRefusesABlankName() {
        import("one.wav")
        val id = runBlocking { robot.repository.trackDao.getAll() }.single().id
        robot.startService().player.setQueue(listOf(MediaEntry.toMediaItem(robot.track(id, "one.wav"))), 0, 0)
        robot.start()
        robot.tap("Playlists")
        robot.tap("Create")
        // Create with an empty name is refused with the naming rule's message and makes no
        // playlist.
        robot.idleUntil { robot.find("Playlist name must contain 1–200 printable characters") != null }
        robot.tap("Player")
        robot.tap("More")
        robot.tap("Add to playlist")
        robot.idleUntil { robot.find("Tap a playlist to add one.wav") != null }
        // Surrounding spaces are dropped, so the playlist appears as Mix.
        field("Playlist name").setText("  Mix  ")
        robot.tap("Create")
        robot.tap("Mix")
        robot.idleUntil { trackLabels() == listOf("one.wav") }
    }

    @Test
    fun importsAnM3uWithoutItsUnresolvableLineThenReordersAndExportsIt() {
        import("one.wav", "two.wav")
        // The first line names no imported document and is left out; the other two are document
        // URIs, two.wav before one.wav.
        File(robot.context.filesDir, "road.m3u").writeText("missing.mp3\n${robot.doc("two.wav")}\n${robot.doc("one.wav")}\n")
        val activity = robot.start()
        robot.tap("Playlists")
        field("Playlist name").setText("Road")
        robot.tap("Import M3U")
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick(activity, "road.m3u").action)
        robot.tap("Road")
        robot.idleUntil { trackLabels() == listOf("two.wav", "one.wav") }
        // One Move down tap swaps the two rows.
        robot.tap("Move down")
        robot.idleUntil { trackLabels() == listOf("one.wav", "two.wav") }
        robot.tap("Export")
        // The export picker suggests the playlist's name with .m3u.
        assertEquals("Road.m3u", pick(activity, "out.m3u").getStringExtra(Intent.EXTRA_TITLE))
        val out = File(robot.context.filesDir, "out.m3u")
        robot.idleUntil { out.exists() && out.length() > 0 }
        // Each entry gets an EXTINF line with duration 0 and an empty artist before the dash, then
        // its URI, in the reordered order.
        assertEquals("#EXTM3U\n#EXTINF:0, - one.wav\n${robot.doc("one.wav")}\n#EXTINF:0, - two.wav\n${robot.doc("two.wav")}\n", out.readText())
    }

    @Test
    fun queueMarksTheCurrentTrackAndATapJumpsToAnother() {
        import("one.wav")
        val player = robot.startService().player
        player.setQueue(listOf(robot.track(1, "One"), robot.track(2, "Two")).map(MediaEntry::toMediaItem), 0, 0)
        robot.start()
        robot.tap("Queue")
        // The playing row is marked selected; tapping another row jumps the player to it and moves
        // the mark.
        robot.idleUntil { robot.find("One – Artist")?.isSelected == true }
        robot.tap("Two – Artist")
        assertEquals(1, player.getCurrentMediaItemIndex())
        robot.idleUntil { robot.find("Two – Artist")!!.isSelected && !robot.find("One – Artist")!!.isSelected }
    }

    @Test
    fun changedSettingsAreKeptAfterARestartAnUnsupportedAccentIsRefusedAndTheSettingsExport() {
        import("one.wav")
        robot.start()
        robot.tap("Settings")
        robot.tap("Light")
        robot.tap("High contrast")
        robot.idleUntil { robot.find("Light")!!.isSelected && robot.find("High contrast")!!.isSelected }
        // After a restart the chosen theme and contrast are still selected.
        val activity = robot.start()
        robot.tap("Settings")
        robot.idleUntil { robot.find("Light")!!.isSelected && robot.find("High contrast")!!.isSelected }
        // Alpha 0x80 is not opaque, so this accent is refused.
        field("Accent color (#AARRGGBB)").setText("#803B82F6")
        robot.idleUntil { robot.find("Accent must be an opaque ARGB color") != null }
        robot.tap("Export settings")
        pick(activity, "settings.json")
        val out = File(robot.context.filesDir, "settings.json")
        robot.idleUntil { out.exists() && out.length() > 0 }
        val json = JSONObject(out.readText())
        // The export holds LIGHT and the accent 0xFF3B82F6, not the refused half-transparent
        // value.
        assertEquals(listOf("ax-music-settings", 1, "LIGHT", 0xFF3B82F6L), json.run { listOf(getString("format"), getInt("version"), getString("theme"), getLong("accentColor")) })
        val keys = setOf("format", "version", "theme", "accentColor", "highContrast", "reduceMotion", "excludedFolders", "minimumDurationMs", "homeSections", "language")
        // The file holds exactly these ten keys.
        assertEquals(keys, json.keys().asSequence().toSet())
    }

    @Test
    fun theThemeHighContrastAndAccentColourShowOnScreenAlsoAfterARestart() {
        import("one.wav")
        // root is a var read by background, so reassigning it after a restart makes later checks
        // read the new activity's view.
        fun root() = robot.start().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        var root = root()
        fun background() = Color.luminance((root.background as ColorDrawable).color)
        fun text() = (robot.find("Theme") as android.widget.TextView).currentTextColor
        robot.tap("Settings")
        robot.idleUntil { robot.find("Dark")?.isSelected == true }
        // The starting theme is dark: a dark background with light text.
        assertTrue(background() < 0.1 && Color.luminance(text()) > 0.6)
        robot.tap("Light")
        robot.idleUntil { background() > 0.9 }
        // Light gives dark text that is not pure black; high contrast then makes it exactly black.
        assertTrue(Color.luminance(text()) < 0.1 && text() != Color.BLACK)
        robot.tap("High contrast")
        robot.idleUntil { text() == Color.BLACK }
        field("Accent color (#AARRGGBB)").setText("#FF12AB34")
        // The accent shows as the background tint of the theme buttons.
        robot.idleUntil { robot.find("Light")!!.backgroundTintList!!.defaultColor == 0xFF12AB34.toInt() }
        root = root()
        robot.tap("Settings")
        // The restarted activity keeps the accent, the contrast and the light background.
        robot.idleUntil { robot.find("Light")!!.backgroundTintList!!.defaultColor == 0xFF12AB34.toInt() && text() == Color.BLACK && background() > 0.9 }
    }
}
