package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Holds the schema version and identity hashes, and creates, drops and checks the five app tables
 * against the expected layout.
 */
public abstract class DatabaseOpenDelegate {
    public final int version;

    public final String identityHash;

    public final String legacyIdentityHash;

    public DatabaseOpenDelegate(int i, String str, String str2) {
        this.version = i;
        this.identityHash = str;
        this.legacyIdentityHash = str2;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this on a partly built database adds only
     * what is missing.
     */
    public void createAllTables(SupportDatabase supportDatabase) {
        DatabaseExecutor.execSQL(supportDatabase, "CREATE TABLE IF NOT EXISTS `tracks` (`id` INTEGER NOT NULL, `uri` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `path` TEXT NOT NULL, `genre` TEXT NOT NULL, `size` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `source` TEXT NOT NULL, `available` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The unique index makes a second track row with the same uri fail on insert.
        DatabaseExecutor.execSQL(supportDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_tracks_uri` ON `tracks` (`uri`)");
        DatabaseExecutor.execSQL(supportDatabase, "CREATE INDEX IF NOT EXISTS `index_tracks_available` ON `tracks` (`available`)");
        DatabaseExecutor.execSQL(supportDatabase, "CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        // The composite key lets a track appear at most once per playlist. Deleting a playlist
        // removes its rows here through the cascade.
        DatabaseExecutor.execSQL(supportDatabase, "CREATE TABLE IF NOT EXISTS `playlist_tracks` (`playlistId` INTEGER NOT NULL, `trackId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `trackId`), FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        DatabaseExecutor.execSQL(supportDatabase, "CREATE INDEX IF NOT EXISTS `index_playlist_tracks_playlistId_position` ON `playlist_tracks` (`playlistId`, `position`)");
        DatabaseExecutor.execSQL(supportDatabase, "CREATE TABLE IF NOT EXISTS `favorites` (`trackId` INTEGER NOT NULL, PRIMARY KEY(`trackId`))");
        DatabaseExecutor.execSQL(supportDatabase, "CREATE TABLE IF NOT EXISTS `play_stats` (`trackId` INTEGER NOT NULL, `count` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, PRIMARY KEY(`trackId`))");
        DatabaseExecutor.execSQL(supportDatabase, "CREATE INDEX IF NOT EXISTS `index_play_stats_lastPlayed` ON `play_stats` (`lastPlayed`)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row holding the identity hash,
        // however often this runs.
        DatabaseExecutor.execSQL(supportDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        DatabaseExecutor.execSQL(supportDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d298e45154252d1816d608d13abce7d')");
    }

    /**
     * Only the five app tables are dropped; room_master_table and its identity hash row stay.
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

    /**
     * Always throws, so no downgrade may be routed to this delegate.
     */
    public void onDowngrade(SupportDatabase supportDatabase) {
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }

    public void onPostMigrate(SupportDatabase supportDatabase) {
    }

    /**
     * Always throws, so no upgrade may be routed to this delegate.
     */
    public void onUpgrade(SupportDatabase supportDatabase) {
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }

    /**
     * Checks the tables in a fixed order and returns on the first mismatch. The message names the
     * table and shows the expected and found layouts. Success carries a null message. Any change
     * to createAllTables must be mirrored here, or validation fails.
     */
    public ValidationResult validateMigration(SupportDatabase supportDatabase) {
        Map linkedHashMap = new LinkedHashMap();
        // The first int is the column's place in the primary key, 0 when it is not part of it. In
        // playlist_tracks, playlistId is 1 and trackId is 2, matching PRIMARY KEY(playlistId,
        // trackId). The type string and the true flag must match the CREATE statement's type and
        // NOT NULL.
        linkedHashMap.put("id", new TableInfoColumn(1, 1, "id", "INTEGER", null, true));
        linkedHashMap.put("uri", new TableInfoColumn(0, 1, "uri", "TEXT", null, true));
        linkedHashMap.put("title", new TableInfoColumn(0, 1, "title", "TEXT", null, true));
        linkedHashMap.put("artist", new TableInfoColumn(0, 1, "artist", "TEXT", null, true));
        linkedHashMap.put("album", new TableInfoColumn(0, 1, "album", "TEXT", null, true));
        linkedHashMap.put("durationMs", new TableInfoColumn(0, 1, "durationMs", "INTEGER", null, true));
        linkedHashMap.put("albumId", new TableInfoColumn(0, 1, "albumId", "INTEGER", null, true));
        linkedHashMap.put("path", new TableInfoColumn(0, 1, "path", "TEXT", null, true));
        linkedHashMap.put("genre", new TableInfoColumn(0, 1, "genre", "TEXT", null, true));
        linkedHashMap.put("size", new TableInfoColumn(0, 1, "size", "INTEGER", null, true));
        linkedHashMap.put("mimeType", new TableInfoColumn(0, 1, "mimeType", "TEXT", null, true));
        linkedHashMap.put("dateAdded", new TableInfoColumn(0, 1, "dateAdded", "INTEGER", null, true));
        linkedHashMap.put("source", new TableInfoColumn(0, 1, "source", "TEXT", null, true));
        linkedHashMap.put("available", new TableInfoColumn(0, 1, "available", "INTEGER", null, true));
        // Empty: no foreign keys are expected on tracks.
        Set linkedHashSet = new LinkedHashSet();
        Set linkedHashSet2 = new LinkedHashSet();
        linkedHashSet2.add(new TableIndex("index_tracks_uri", true, CollectionsKt.listOf("uri"), CollectionsKt.listOf("ASC")));
        linkedHashSet2.add(new TableIndex("index_tracks_available", false, CollectionsKt.listOf("available"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo = new TableInfo("tracks", linkedHashMap, linkedHashSet, linkedHashSet2);
        TableInfo tableInfoQ = TableInfoReader.read(supportDatabase, "tracks");
        if (!tableInfo.equals(tableInfoQ)) {
            return new ValidationResult("tracks(com.elritra.axmusic.data.TrackRow).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoQ, false);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("id", new TableInfoColumn(1, 1, "id", "INTEGER", null, true));
        linkedHashMap2.put("name", new TableInfoColumn(0, 1, "name", "TEXT", null, true));
        Set linkedHashSet3 = new LinkedHashSet();
        Set linkedHashSet4 = new LinkedHashSet();
        TableInfo tableInfo2 = new TableInfo("playlists", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        TableInfo tableInfoQ2 = TableInfoReader.read(supportDatabase, "playlists");
        if (!tableInfo2.equals(tableInfoQ2)) {
            return new ValidationResult("playlists(com.elritra.axmusic.data.PlaylistRow).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoQ2, false);
        }
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("playlistId", new TableInfoColumn(1, 1, "playlistId", "INTEGER", null, true));
        linkedHashMap3.put("trackId", new TableInfoColumn(2, 1, "trackId", "INTEGER", null, true));
        linkedHashMap3.put("position", new TableInfoColumn(0, 1, "position", "INTEGER", null, true));
        Set linkedHashSet5 = new LinkedHashSet();
        // Argument order is the on-delete action, then the on-update action. This matches ON
        // UPDATE NO ACTION ON DELETE CASCADE in createAllTables.
        linkedHashSet5.add(new ForeignKey("playlists", "CASCADE", "NO ACTION", CollectionsKt.listOf("playlistId"), CollectionsKt.listOf("id")));
        Set linkedHashSet6 = new LinkedHashSet();
        // Column order and sort order must match the index definition; (position, playlistId)
        // would not compare equal.
        linkedHashSet6.add(new TableIndex("index_playlist_tracks_playlistId_position", false, ArraysKt.asList(new String[]{"playlistId", "position"}), ArraysKt.asList(new String[]{"ASC", "ASC"})));
        TableInfo tableInfo3 = new TableInfo("playlist_tracks", linkedHashMap3, linkedHashSet5, linkedHashSet6);
        TableInfo tableInfoQ3 = TableInfoReader.read(supportDatabase, "playlist_tracks");
        if (!tableInfo3.equals(tableInfoQ3)) {
            return new ValidationResult("playlist_tracks(com.elritra.axmusic.data.PlaylistTrackRow).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoQ3, false);
        }
        Map linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("trackId", new TableInfoColumn(1, 1, "trackId", "INTEGER", null, true));
        Set linkedHashSet7 = new LinkedHashSet();
        Set linkedHashSet8 = new LinkedHashSet();
        TableInfo tableInfo4 = new TableInfo("favorites", linkedHashMap4, linkedHashSet7, linkedHashSet8);
        TableInfo tableInfoQ4 = TableInfoReader.read(supportDatabase, "favorites");
        if (!tableInfo4.equals(tableInfoQ4)) {
            return new ValidationResult("favorites(com.elritra.axmusic.data.FavoriteRow).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoQ4, false);
        }
        Map linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("trackId", new TableInfoColumn(1, 1, "trackId", "INTEGER", null, true));
        linkedHashMap5.put("count", new TableInfoColumn(0, 1, "count", "INTEGER", null, true));
        linkedHashMap5.put("lastPlayed", new TableInfoColumn(0, 1, "lastPlayed", "INTEGER", null, true));
        Set linkedHashSet9 = new LinkedHashSet();
        Set linkedHashSet10 = new LinkedHashSet();
        linkedHashSet10.add(new TableIndex("index_play_stats_lastPlayed", false, CollectionsKt.listOf("lastPlayed"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo5 = new TableInfo("play_stats", linkedHashMap5, linkedHashSet9, linkedHashSet10);
        TableInfo tableInfoQ5 = TableInfoReader.read(supportDatabase, "play_stats");
        // play_stats is checked last, so reaching a match here means all five tables passed.
        return !tableInfo5.equals(tableInfoQ5) ? new ValidationResult("play_stats(com.elritra.axmusic.data.PlayStatRow).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoQ5, false) : new ValidationResult(null, true);
    }
}
