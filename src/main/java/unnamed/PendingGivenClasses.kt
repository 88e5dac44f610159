package unnamed

import android.content.Context

// Placeholder for a given class whose issue has not landed yet, so that the calls to it compile: its issue
// deletes it here when it brings the class in (MusicWidgetHelper: #13).

/** Until #13: there is no widget to update. */
object MusicWidgetHelper {
    @JvmStatic
    fun updateWidget(context: Context, fetchParams: FetchParams?, playing: Boolean) {
    }
}
