/*
 * Runs AppRobot through the whole flow: two documents come back from the picker as one multi-item
 * ClipData, the library lists them, tapping the first starts a two-item queue, Next moves the
 * player and the widget title to the second, and a second startService must bring back the same
 * queue and current item.
 */
package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ClipData
import android.content.Intent
import android.widget.TextView
import com.elritra.axmusic.R
import com.elritra.axmusic.playback.MusicWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app used from its start as a person would: the library, the service, the widget and the queue store together. */
@RunWith(RobolectricTestRunner::class)
class WholeAppTest {
    private val robot = AppRobot()

    @After
    fun tearDown() = robot.close()

    @Test
    fun importedTracksPlaySkipShowOnTheWidgetAndComeBackAfterAServiceRestart() {
        val widgets = shadowOf(AppWidgetManager.getInstance(robot.context))
        // lastState is static, so it is cleared before the widget is created and cannot carry over
        // from an earlier test.
        MusicWidget.lastState = null
        val widget = widgets.createWidget(MusicWidget::class.java, R.layout.music_widget)
        var service = robot.startService()
        val activity = robot.start()

        robot.tap("Add music")
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        val picked = ClipData.newRawUri("", robot.doc("one.wav")).apply { addItem(ClipData.Item(robot.doc("two.wav"))) }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().apply { clipData = picked })
        robot.tap("Library")
        robot.idleUntil { robot.find("two.wav") != null }
        robot.tap("one.wav")
        robot.idleUntil { service.player.isPlaying() && service.player.getMediaItemCount() == 2 }

        robot.tap("Player")
        robot.tap("Next")
        robot.idleUntil { service.player.getCurrentMediaItem()?.mediaMetadata?.title == "two.wav" }
        robot.idleUntil { widgets.getViewFor(widget).findViewById<TextView>(R.id.widget_title)?.text.toString() == "two.wav" }

        // The service read from here on is the one this second start returns, so its queue must
        // come from what the first one stored.
        service = robot.startService()
        assertEquals(2, service.player.getMediaItemCount())
        assertEquals("two.wav", service.player.getCurrentMediaItem()!!.mediaMetadata.title)
    }
}
