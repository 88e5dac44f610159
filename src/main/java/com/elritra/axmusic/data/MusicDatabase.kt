package com.elritra.axmusic.data

import androidx.room.RoomDatabase

/** The app's Room database; Room builds the hand-written [MusicDatabase_Impl]. */
abstract class MusicDatabase : RoomDatabase() {
    abstract fun trackDao(): TrackDao

    companion object {
        @Volatile
        var instance: MusicDatabase? = null
    }
}
