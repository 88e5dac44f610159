package com.elritra.axmusic

import android.app.Application

/** The application object; the playback and data parts join it through its components. */
class AxMusicApplication : Application()
