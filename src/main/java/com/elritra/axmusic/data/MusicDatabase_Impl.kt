/*
 * Connects Room's open lifecycle to the schema object: each callback wraps the raw connection in
 * SupportDatabase and forwards it to DatabaseOpenDelegate, except open, which turns on foreign
 * keys and then starts the invalidation tracker. The tracker and clearAllTables name the same five
 * tables, and one TrackDao is shared per database.
 */
package com.elritra.axmusic.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import unnamed.DatabaseOpenDelegate
import unnamed.SupportDatabase

/** What Room's compiler would generate: the schema comes from [DatabaseOpenDelegate]. */
class MusicDatabase_Impl : MusicDatabase() {
    /**
     * Schema version 1, with the same hash passed as both the current and the legacy identity.
     */
    private val schema = object : DatabaseOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {}
    private val trackDao by lazy { TrackDao(this) }

    override fun createOpenDelegate(): RoomOpenDelegate =
        object : RoomOpenDelegate(schema.version, schema.identityHash, schema.legacyIdentityHash) {
            override fun createAllTables(connection: SQLiteConnection) = schema.createAllTables(SupportDatabase(connection))

            override fun dropAllTables(connection: SQLiteConnection) = schema.dropAllTables(SupportDatabase(connection))

            override fun onCreate(connection: SQLiteConnection) {}

            override fun onOpen(connection: SQLiteConnection) {
                // playlist_tracks rows go with their playlist.
                connection.execSQL("PRAGMA foreign_keys = ON")
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) = schema.onPreMigrate(SupportDatabase(connection))

            override fun onPostMigrate(connection: SQLiteConnection) = schema.onPostMigrate(SupportDatabase(connection))

            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult =
                schema.validateMigration(SupportDatabase(connection)).let { ValidationResult(it.valid, it.message) }
        }

    override fun createInvalidationTracker() =
        InvalidationTracker(this, HashMap(), HashMap(), "tracks", "playlists", "playlist_tracks", "favorites", "play_stats")

    override fun clearAllTables() = performClear(true, "tracks", "playlists", "playlist_tracks", "favorites", "play_stats")

    override fun trackDao(): TrackDao = trackDao

    private companion object {
        const val IDENTITY_HASH = "4d298e45154252d1816d608d13abce7d"
    }
}
