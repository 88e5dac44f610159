/*
 * Builds, drops and checks the schema of a music library database in SQLite. createAllTables
 * issues the CREATE statements for five tables and their indexes, then writes an identity hash
 * into room_master_table. validateMigration builds the same five table shapes in memory and
 * compares each with what TableInfoReader.read finds, stopping at the first mismatch. The upgrade
 * and downgrade hooks only throw, and the pre- and post-migrate hooks do nothing. The version and
 * both hash strings are stored when the object is built, and no method here reads them.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class DatabaseOpenDelegate {
    public final int version;

    public final String identityHash;

    public final String legacyIdentityHash;

    public DatabaseOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already has these
     * tables leaves them and their rows in place.
     */
    public void createAllTables(SupportDatabase supportDatabase) {
        DatabaseExecutor.execSQL(supportDatabase, "CREATE TABLE IF NOT EXISTS `tracks` (`id` INTEGER NOT NULL, `uri` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `path` TEXT NOT NULL, `genre` TEXT NOT NULL, `size` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `source` TEXT NOT NULL, `available` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The unique index means a second track row with the same uri fails its insert with a
        // constraint error.
        DatabaseExecutor.execSQL(supportDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_tracks_uri` ON `tracks` (`uri`)");
        DatabaseExecutor.execSQL(supportDatabase, "CREATE INDEX IF NOT EXISTS `index_tracks_available` ON `tracks` (`available`)");
        DatabaseExecutor.execSQL(supportDatabase, "CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        // The composite key lets each track appear at most once per playlist. When SQLite foreign
        // key enforcement is on, deleting a playlist row also deletes its rows here.
        DatabaseExecutor.execSQL(supportDatabase, "CREATE TABLE IF NOT EXISTS `playlist_tracks` (`playlistId` INTEGER NOT NULL, `trackId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `trackId`), FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lookups by playlistId alone, or by playlistId and position together, can use this index.
        DatabaseExecutor.execSQL(supportDatabase, "CREATE INDEX IF NOT EXISTS `index_playlist_tracks_playlistId_position` ON `playlist_tracks` (`playlistId`, `position`)");
        DatabaseExecutor.execSQL(supportDatabase, "CREATE TABLE IF NOT EXISTS `favorites` (`trackId` INTEGER NOT NULL, PRIMARY KEY(`trackId`))");
        DatabaseExecutor.execSQL(supportDatabase, "CREATE TABLE IF NOT EXISTS `play_stats` (`trackId` INTEGER NOT NULL, `count` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, PRIMARY KEY(`trackId`))");
        DatabaseExecutor.execSQL(supportDatabase, "CREATE INDEX IF NOT EXISTS `index_play_stats_lastPlayed` ON `play_stats` (`lastPlayed`)");
        DatabaseExecutor.execSQL(supportDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so calling this again overwrites the
        // hash instead of adding a row.
        DatabaseExecutor.execSQL(supportDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d298e45154252d1816d608d13abce7d')");
    }

    /**
     * Drops the five data tables. SQLite drops a table's indexes with it, and room_master_table is
     * left alone.
     */
    public void dropAllTables(SupportDatabase supportDatabase) {
        DatabaseExecutor.execSQL(supportDatabase, "DROP TABLE IF EXISTS `tracks`");
        DatabaseExecutor.execSQL(supportDatabase, "DROP TABLE IF EXISTS `playlists`");
        DatabaseExecutor.execSQL(supportDatabase, "DROP TABLE IF EXISTS `playlist_tracks`");
        DatabaseExecutor.execSQL(supportDatabase, "DROP TABLE IF EXISTS `favorites`");
        DatabaseExecutor.execSQL(supportDatabase, "DROP TABLE IF EXISTS `play_stats`");
    }

    public void onPreMigrate(SupportDatabase supportDatabase) {
    }

    public void onDowngrade(SupportDatabase supportDatabase) {
        // Reaching this path always ends in an IllegalStateException, so no downgrade runs through
        // this class.
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onPostMigrate(SupportDatabase supportDatabase) {
    }

    public void onUpgrade(SupportDatabase supportDatabase) {
        // Like onDowngrade, this always throws and never alters the schema.
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Checks the five tables in the order tracks, playlists, playlist_tracks, favorites,
     * play_stats. The result names the first table that differs, with its row class and the
     * expected and found shapes. It returns ValidationResult(null, true) only when all five match.
     */
    public ValidationResult validateMigration(SupportDatabase supportDatabase) {
        Map tracksColumns = new LinkedHashMap();
        // The first argument follows the primary key order in the CREATE statement: 1 for id here
        // and 0 for each column outside the key.
        tracksColumns.put("id", new TableInfoColumn(1, 1, "id", "INTEGER", null, true));
        tracksColumns.put("uri", new TableInfoColumn(0, 1, "uri", "TEXT", null, true));
        tracksColumns.put("title", new TableInfoColumn(0, 1, "title", "TEXT", null, true));
        tracksColumns.put("artist", new TableInfoColumn(0, 1, "artist", "TEXT", null, true));
        tracksColumns.put("album", new TableInfoColumn(0, 1, "album", "TEXT", null, true));
        tracksColumns.put("durationMs", new TableInfoColumn(0, 1, "durationMs", "INTEGER", null, true));
        tracksColumns.put("albumId", new TableInfoColumn(0, 1, "albumId", "INTEGER", null, true));
        tracksColumns.put("path", new TableInfoColumn(0, 1, "path", "TEXT", null, true));
        tracksColumns.put("genre", new TableInfoColumn(0, 1, "genre", "TEXT", null, true));
        tracksColumns.put("size", new TableInfoColumn(0, 1, "size", "INTEGER", null, true));
        tracksColumns.put("mimeType", new TableInfoColumn(0, 1, "mimeType", "TEXT", null, true));
        tracksColumns.put("dateAdded", new TableInfoColumn(0, 1, "dateAdded", "INTEGER", null, true));
        tracksColumns.put("source", new TableInfoColumn(0, 1, "source", "TEXT", null, true));
        tracksColumns.put("available", new TableInfoColumn(0, 1, "available", "INTEGER", null, true));
        // tracks declares no foreign keys, so its expected set stays empty.
        Set tracksForeignKeys = new LinkedHashSet();
        Set tracksIndices = new LinkedHashSet();
        // These two entries match the indexes created above: uri is unique, available is not, and
        // both are single ascending columns.
        tracksIndices.add(new TableIndex("index_tracks_uri", true, CollectionsKt.listOf("uri"), CollectionsKt.listOf("ASC")));
        tracksIndices.add(new TableIndex("index_tracks_available", false, CollectionsKt.listOf("available"), CollectionsKt.listOf("ASC")));
        TableInfo tracksExpected = new TableInfo("tracks", tracksColumns, tracksForeignKeys, tracksIndices);
        TableInfo tracksFound = TableInfoReader.read(supportDatabase, "tracks");
        if (!tracksExpected.equals(tracksFound)) {
            // Example message: "tracks(...).\n Expected:\n" followed by the expected shape, then
            // "\n Found:\n" and the found one. The false flag marks the failure.
            return new ValidationResult("tracks(com.elritra.axmusic.data.TrackRow).\n Expected:\n" + tracksExpected + "\n Found:\n" + tracksFound, false);
        }
        Map playlistsColumns = new LinkedHashMap();
        // An AUTOINCREMENT id is still recorded as primary key position 1.
        playlistsColumns.put("id", new TableInfoColumn(1, 1, "id", "INTEGER", null, true));
        playlistsColumns.put("name", new TableInfoColumn(0, 1, "name", "TEXT", null, true));
        Set playlistsForeignKeys = new LinkedHashSet();
        Set playlistsIndices = new LinkedHashSet();
        TableInfo playlistsExpected = new TableInfo("playlists", playlistsColumns, playlistsForeignKeys, playlistsIndices);
        TableInfo playlistsFound = TableInfoReader.read(supportDatabase, "playlists");
        if (!playlistsExpected.equals(playlistsFound)) {
            return new ValidationResult("playlists(com.elritra.axmusic.data.PlaylistRow).\n Expected:\n" + playlistsExpected + "\n Found:\n" + playlistsFound, false);
        }
        Map playlistTracksColumns = new LinkedHashMap();
        // playlistId is 1 and trackId is 2 because PRIMARY KEY(`playlistId`, `trackId`) lists them
        // in that order. Swapping them would no longer match the table.
        playlistTracksColumns.put("playlistId", new TableInfoColumn(1, 1, "playlistId", "INTEGER", null, true));
        playlistTracksColumns.put("trackId", new TableInfoColumn(2, 1, "trackId", "INTEGER", null, true));
        playlistTracksColumns.put("position", new TableInfoColumn(0, 1, "position", "INTEGER", null, true));
        Set playlistTracksForeignKeys = new LinkedHashSet();
        // The two action strings follow the DDL's ON DELETE CASCADE and ON UPDATE NO ACTION, in
        // that order, and playlistId maps to playlists.id.
        playlistTracksForeignKeys.add(new ForeignKey("playlists", "CASCADE", "NO ACTION", CollectionsKt.listOf("playlistId"), CollectionsKt.listOf("id")));
        Set playlistTracksIndices = new LinkedHashSet();
        // There is one order entry per column, and the column order must stay playlistId then
        // position to match the CREATE INDEX statement.
        playlistTracksIndices.add(new TableIndex("index_playlist_tracks_playlistId_position", false, ArraysKt.asList(new String[]{"playlistId", "position"}), ArraysKt.asList(new String[]{"ASC", "ASC"})));
        TableInfo playlistTracksExpected = new TableInfo("playlist_tracks", playlistTracksColumns, playlistTracksForeignKeys, playlistTracksIndices);
        TableInfo playlistTracksFound = TableInfoReader.read(supportDatabase, "playlist_tracks");
        if (!playlistTracksExpected.equals(playlistTracksFound)) {
            return new ValidationResult("playlist_tracks(com.elritra.axmusic.data.PlaylistTrackRow).\n Expected:\n" + playlistTracksExpected + "\n Found:\n" + playlistTracksFound, false);
        }
        Map favoritesColumns = new LinkedHashMap();
        // favorites has only its key column, with no foreign keys or indexes.
        favoritesColumns.put("trackId", new TableInfoColumn(1, 1, "trackId", "INTEGER", null, true));
        Set favoritesForeignKeys = new LinkedHashSet();
        Set favoritesIndices = new LinkedHashSet();
        TableInfo favoritesExpected = new TableInfo("favorites", favoritesColumns, favoritesForeignKeys, favoritesIndices);
        TableInfo favoritesFound = TableInfoReader.read(supportDatabase, "favorites");
        if (!favoritesExpected.equals(favoritesFound)) {
            return new ValidationResult("favorites(com.elritra.axmusic.data.FavoriteRow).\n Expected:\n" + favoritesExpected + "\n Found:\n" + favoritesFound, false);
        }
        Map playStatsColumns = new LinkedHashMap();
        playStatsColumns.put("trackId", new TableInfoColumn(1, 1, "trackId", "INTEGER", null, true));
        playStatsColumns.put("count", new TableInfoColumn(0, 1, "count", "INTEGER", null, true));
        playStatsColumns.put("lastPlayed", new TableInfoColumn(0, 1, "lastPlayed", "INTEGER", null, true));
        Set playStatsForeignKeys = new LinkedHashSet();
        Set playStatsIndices = new LinkedHashSet();
        playStatsIndices.add(new TableIndex("index_play_stats_lastPlayed", false, CollectionsKt.listOf("lastPlayed"), CollectionsKt.listOf("ASC")));
        TableInfo playStatsExpected = new TableInfo("play_stats", playStatsColumns, playStatsForeignKeys, playStatsIndices);
        TableInfo playStatsFound = TableInfoReader.read(supportDatabase, "play_stats");
        // The last table folds the mismatch check and the success result into one return.
        return !playStatsExpected.equals(playStatsFound) ? new ValidationResult("play_stats(com.elritra.axmusic.data.PlayStatRow).\n Expected:\n" + playStatsExpected + "\n Found:\n" + playStatsFound, false) : new ValidationResult(null, true);
    }
}
