package unnamed

import android.content.Context

/** The app's shared parts, created once by the application. */
class AppComponent(context: Context) {
    val repository = LibraryRepository(context)
    val settingsStore = AppSettingsStore(context)
}
