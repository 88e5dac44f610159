package com.elritra.axmusic.data

import unnamed.BaseDatabase

/** The app's Room database; Room builds the hand-written [MusicDatabase_Impl]. */
abstract class MusicDatabase : BaseDatabase() {
    abstract fun trackDao(): TrackDao

    companion object {
        @Volatile
        var instance: MusicDatabase? = null
    }
}
