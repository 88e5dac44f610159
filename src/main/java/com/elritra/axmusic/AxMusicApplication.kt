package com.elritra.axmusic

import android.app.Application
import unnamed.AppComponent

/** The application object; the playback and data parts join it through its components. */
class AxMusicApplication : Application() {
    val appComponent: AppComponent by lazy { AppComponent(this) }
}
