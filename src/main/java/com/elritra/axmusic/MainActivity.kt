package com.elritra.axmusic

import android.app.Activity

/** The launcher activity: it hosts the app's screens. */
class MainActivity : Activity()
