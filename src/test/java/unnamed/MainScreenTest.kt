/*
 * Drives the app's main activity through AppRobot: taps labelled buttons, reads visible texts and
 * waits with idleUntil for background work. Tracks are imported through the robot's repository
 * before the activity starts, so screens open with data already stored. The tests cover the
 * document picker, tab navigation, home sections built from the settings, library search and sort,
 * and a loading state. That loading state is held open by the HeldMedia provider until the test
 * releases it.
 */
package unnamed

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.SeekBar
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * One robot per test instance; tearDown closes it after every test.
     */
    private val robot = AppRobot()

    @After
    fun tearDown() = robot.close()

    /**
     * Imports fake documents by name through the repository, blocking until the import completes.
     */
    private fun import(vararg names: String) = runBlocking { robot.repository.importFiles(names.map(robot::doc), false) }

    /**
     * Only rows whose text contains ".wav" are track rows, so headings and buttons are excluded.
     */
    private fun trackLabels() = robot.texts().filter { ".wav" in it }

    @Test
    fun emptyStateOpensThePickerAndAPickedDocumentIsImportedIntoTheLibrary() {
        val activity = robot.start()
        robot.tap("Select files")
        assertArrayEquals(arrayOf("audio/*", "application/ogg"), shadowOf(activity).nextStartedActivityForResult.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        robot.tap("Add music")
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertArrayEquals(arrayOf("audio/*"), picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        // Feeds the picked document back as the activity result, which triggers the import.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(robot.doc("one.wav")))
        robot.tap("Library")
        robot.idleUntil { robot.find("one.wav") != null }
        assertNull(robot.find("No music yet"))
    }

    @Test
    fun eachTabShowsItsScreenAndHomeOpensThePlaylists() {
        import("one.wav")
        runBlocking { robot.repository.trackDao.insertPlaylist("Mix", emptyList()) }
        robot.start()
        robot.idleUntil { robot.find("See all") != null }
        // Each pair is a tab label and a text only its screen shows.
        val shown = listOf("Library" to "Recently added", "Player" to "Nothing playing", "Queue" to "Queue", "Equalizer" to "The equalizer is not available",
            "Settings" to "Settings", "Playlists" to "Playlists")
        for ((tab, text) in shown) {
            robot.tap(tab)
            // When the heading equals the tab label, such as Queue, Settings or Playlists, the
            // text appears twice, once on the tab button and once as the heading.
            assertEquals(tab, if (tab == text) 2 else 1, robot.texts().count { it == text })
        }
        robot.tap("Home")
        robot.tap("Playlists")
        // The full Playlists screen has no "See all" link, which tells it apart from the home
        // section, and its tab button is marked selected.
        assertNull(robot.find("See all"))
        assertTrue(robot.views().filterIsInstance<Button>().single { it.text == "Playlists" }.isSelected)
        robot.tap("Home")
        // Tapping the playlist created earlier opens its detail screen, which offers Export.
        robot.tap("Mix")
        robot.idleUntil { robot.find("Export") != null }
    }

    @Test
    fun homeShowsTheSectionsTheSettingsNameWithTheirTracks() {
        import("one.wav", "two.wav", "three.wav")
        val ids = runBlocking { robot.repository.trackDao.getAll() }.associate { it.title to it.id }
        runBlocking {
            // Makes two.wav a favourite, plays one.wav twice and three.wav once, and limits home
            // to the favorites and mostPlayed sections.
            robot.repository.trackDao.toggleFavorite(ids.getValue("two.wav"))
            robot.repository.trackDao.recordPlay(ids.getValue("one.wav"), 1)
            robot.repository.trackDao.recordPlay(ids.getValue("one.wav"), 2)
            robot.repository.trackDao.recordPlay(ids.getValue("three.wav"), 3)
            (robot.context as com.elritra.axmusic.AxMusicApplication).appComponent.settingsStore.update { it.copy(homeSections = setOf("favorites", "mostPlayed")) }
        }
        robot.start()
        robot.idleUntil { "three.wav" in robot.texts() }
        // The list starts at the Favorites heading. Most played lists one.wav, with two plays,
        // before three.wav, with one, and the playlists section follows.
        assertEquals(listOf("Favorites", "See all", "two.wav", "Most played", "See all", "one.wav", "three.wav", "Playlists"),
            robot.texts().dropWhile { it != "Favorites" }.take(8))
        // Recently played is absent because it is not in the configured section set.
        assertFalse("Recently played" in robot.texts())
        // The first "See all" belongs to Favorites, so its list holds only two.wav.
        robot.tap("See all")
        robot.idleUntil { trackLabels() == listOf("two.wav") }
    }

    @Test
    fun libraryFiltersBySearchSortsByOrderAndPlaysTheTappedTrack() {
        for ((name, artist) in listOf("a.wav" to "Zappa", "b.wav" to "Abba")) {
            // Gives a.wav and b.wav artists through the shadow retriever; c.wav gets none, so its
            // label has no artist part.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(robot.context, robot.doc(name)), MediaMetadataRetriever.METADATA_KEY_ARTIST, artist)
        }
        import("c.wav", "b.wav", "a.wav")
        val service = robot.startService()
        robot.start()
        robot.tap("Library")
        // The default order is by title, not by import order (c, b, a).
        robot.idleUntil { trackLabels() == listOf("a.wav – Zappa", "b.wav – Abba", "c.wav") }
        robot.tap("Artist")
        // Sorting by artist puts the track with no artist first, then Abba before Zappa.
        assertEquals(listOf("c.wav", "b.wav – Abba", "a.wav – Zappa"), trackLabels())
        // "AB" keeps only the Abba row although the text contains "Ab", so the search does not
        // compare case exactly.
        robot.views().filterIsInstance<EditText>().single().setText("AB")
        robot.idle()
        assertEquals(listOf("b.wav – Abba"), trackLabels())
        robot.tap("b.wav – Abba")
        robot.idleUntil { service.player.isPlaying() && robot.find("Pause") != null }
        assertEquals("b.wav", service.player.getCurrentMediaItem()!!.mediaMetadata.title)
    }

    @Test
    fun theLastOfThirtyTracksScrollsIntoViewAndPlaysWhenTapped() {
        import(*Array(30) { "t${it + 10}.wav" })
        val service = robot.startService()
        robot.start()
        robot.tap("Library")
        robot.idleUntil { trackLabels().size == 30 }
        // The last row starts off screen, so the tap must reach a row that is not yet visible.
        assertFalse(robot.onScreen(robot.find("t39.wav")!!))
        robot.tap("t39.wav")
        robot.idleUntil { service.player.isPlaying() }
        assertEquals("t39.wav", service.player.getCurrentMediaItem()!!.mediaMetadata.title)
    }

    @Test
    fun whileLoadingTheProgressBarShowsAndTheToolbarFolderButtonOpensThePicker() {
        // Registers the blocking provider under the "media" authority, so a device scan waits on
        // its latch.
        Robolectric.buildContentProvider(HeldMedia::class.java).create("media")
        val activity = robot.start()
        robot.tap("Scan device")
        // SeekBar extends ProgressBar, so the player's seek bar is excluded and only a loading
        // indicator counts.
        assertTrue(robot.views().any { it is ProgressBar && it !is SeekBar })
        robot.tap("Select files")
        // The picker stays reachable while the scan is still blocked.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
        // Releasing the latch lets the query return an empty cursor, so the empty state returns
        // and every progress bar is gone.
        HeldMedia.scan.countDown()
        robot.idleUntil { robot.find("No music yet") != null && robot.views().none { it is ProgressBar } }
    }

    /** A MediaStore whose scan answers (with no music) only once the test lets it. */
    class HeldMedia : ContentProvider() {
        companion object {
            /**
             * The latch is static with a count of one, so once released it stays open for every
             * later query in the same process.
             */
            val scan = CountDownLatch(1)
        }

        override fun onCreate() = true

        /**
         * The empty cursor is built first, then the call blocks until the test counts the latch
         * down.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(projection).also { scan.await() }

        override fun getType(uri: Uri) = null

        override fun insert(uri: Uri, values: ContentValues?) = null

        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
