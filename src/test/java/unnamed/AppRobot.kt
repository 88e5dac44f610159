package unnamed

import android.app.Application
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elritra.axmusic.MainActivity
import com.elritra.axmusic.data.MusicDatabase
import com.elritra.axmusic.playback.MusicService
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer

/** Runs the app under Robolectric as a person would: starts it, finds the views on screen by their text, taps them. */
class AppRobot {
    val context: Application = RuntimeEnvironment.getApplication()
    private var activity: ActivityController<MainActivity>? = null
    private var service: ServiceController<MusicService>? = null

    init {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        PlaybackStateHolder.state.value = Copy()
        Robolectric.buildContentProvider(LibraryRepositoryTest.Documents::class.java).create(LibraryRepositoryTest.DOCUMENTS)
    }

    val repository get() = (context as com.elritra.axmusic.AxMusicApplication).appComponent.repository

    /** Starts the activity; one started before is destroyed first, as when the app is closed and opened again. */
    fun start(): MainActivity {
        activity?.destroy()
        return Robolectric.buildActivity(MainActivity::class.java).also { activity = it }.setup().get()
    }

    /** Starts the playback service as Android does (a running one is destroyed first) and waits for its queue restore. */
    fun startService(): MusicService {
        service?.destroy()
        return Robolectric.buildService(MusicService::class.java).also { service = it }.create().get().also { s -> idleUntil { s.queueRestored.isCompleted } }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            idle()
        }
        assertTrue(done())
    }

    fun views(): List<View> = mutableListOf<View>().also { collect(activity!!.get().window.decorView, it) }

    fun find(text: String): View? = views().firstOrNull { (it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text }

    fun texts(): List<String> = views().mapNotNull { (it as? TextView)?.text?.toString() }

    /** Waits until the text shows, scrolls it into view as a person would, checks that it can be seen, then taps it. */
    fun tap(text: String) {
        idleUntil { find(text) != null }
        val view = find(text)!!
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        assertTrue(text, onScreen(view))
        view.performClick()
        idle()
    }

    /** Whether the view lies in the window with its whole height, as a person sees it. */
    fun onScreen(view: View) = Rect().let { view.isShown && view.height > 0 && view.getGlobalVisibleRect(it) && it.height() == view.height }

    fun doc(name: String): Uri = Uri.parse("content://${LibraryRepositoryTest.DOCUMENTS}/document/$name")

    /** A WAV file as a track (ten minutes long, as the media player reports it). */
    fun track(id: Long, title: String, duration: Long = 600_000): Track {
        val file = File(context.filesDir, "$id.wav").apply { writeBytes(LibraryRepositoryTest.wav) }
        return Track(id, Uri.fromFile(file).toString(), title, "Artist", "Album", duration, 3, file.path, "Rock", 48, "audio/wav", 1)
    }

    fun close() {
        activity?.destroy()
        service?.destroy()
        MusicDatabase.instance?.close()
        MusicDatabase.instance = null
    }

    private fun collect(view: View, into: MutableList<View>) {
        into += view
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), into) }
    }
}
