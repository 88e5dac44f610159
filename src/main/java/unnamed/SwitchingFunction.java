/*
 * ValueMapper whose apply runs one of many unrelated operations chosen by a kind byte fixed at
 * construction, casting the input to whatever that operation expects. Kinds 10 to 17 run SQL on a
 * SupportDatabase: they return a single id, map cursor rows into lists of playlists, tracks,
 * favorite ids or play stats, or run an update, and each closes its cursor in finally. Other kinds
 * tear down sessions, cache entries, controllers and node lifecycles that are still active, format
 * intervals or preference entries as text, or build a FetchProvider from injected values. Several
 * kinds do nothing and return Unit. Any throwable leaves apply unwrapped through rethrow.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import kotlin.Unit;
import java.util.Map;

public final class SwitchingFunction implements ValueMapper {
   /**
    * Selects the branch in apply. Kinds above 28 reach the default branch, which releases a
    * lifecycle.
    */
   public final byte kind;

   /**
    * Ignores both arguments and sets kind 0, which makes apply a no-op.
    */
   public SwitchingFunction(int value, Registry registry) {
      this.kind = 0;
   }

   public SwitchingFunction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object input) {
      // The whole switch sits inside a catch-all, so a throwable from any branch, including a
      // failed cast, is rethrown as the same object rather than wrapped.
      try {
         Unit unit = Unit.INSTANCE;
         switch (this.kind) {
            // Kinds 0 to 4 ignore the input and return Unit, as do kinds 7, 19, 23 and 25 further
            // down, so a null input does no harm for them.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
               return unit;
            case 5: {
               Session session = (Session) input;
               // Only an active session whose connection is still open is touched. With a pending
               // driver error, pending work is flushed as it is. With no saver, the two pending
               // fields and the fallback are cleared before flushing. Otherwise the pending fields
               // are cleared, the session is scheduled, and the saver becomes the fallback.
               if (session.isActive()) {
                  Connection connection = session.connection;
                  if (!connection.closed) {
                     ValueMapper saver = session.driver.getSaver();
                     if (session.driver.getPendingError() != null) {
                        connection.flushPending();
                     } else if (saver == null) {
                        connection.pending = null;
                        connection.pendingSecond = null;
                        connection.fallback = null;
                        connection.flushPending();
                     } else {
                        connection.pending = null;
                        connection.pendingSecond = null;
                        connection.schedule(session, 9223372034707292159L, 0L);
                        // The fallback is assigned only after schedule returns, so schedule still
                        // sees the previous fallback.
                        connection.fallback = saver;
                     }
                  }
               }
               return unit;
            }
            case 6: {
               Session session = (Session) input;
               // Evicts the session's cache entry. The key is looked up in the connection's cache,
               // and without a cache there is no entry. If an entry is found, the key is removed
               // from the tracker when one exists, the entry is released from the connection and
               // then closed. Inactive sessions and sessions without a key are skipped.
               if (session.isActive()) {
                  SessionKey key = session.key;
                  if (key != null) {
                     Connection connection = session.connection;
                     EntryCache cache = connection.cache;
                     CacheEntry entry;
                     if (cache != null) {
                        entry = (CacheEntry) cache.get(key);
                     } else {
                        entry = null;
                     }
                     if (entry != null) {
                        Tracker tracker = connection.tracker;
                        if (tracker != null) {
                           tracker.remove(key);
                        }
                        connection.release(entry);
                        entry.close();
                     }
                  }
               }
               return unit;
            }
            case 7:
            case 23:
               return unit;
            case 8: {
               Interval interval = (Interval) input;
               // Passes the pieces of a half-open interval to Strings.concat; with start 2 and end
               // 5 the pieces spell "[2, 5)".
               return Strings.concat("[", interval.start, ", ", interval.end, ")");
            }
            case 9:
               // Unwraps the holder's value without any check.
               return ((ValueHolder) input).value;
            case 10: {
               SupportDatabase database = (SupportDatabase) input;
               // MIN over no rows still returns one row holding NULL. The isNull check turns that
               // into a null result, and otherwise the smallest id comes back as a Long.
               SupportCursor cursor = database.query("SELECT MIN(id) FROM tracks WHERE source = 'document'");
               try {
                  return cursor.moveToNext() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
               } finally {
                  cursor.close();
               }
            }
            case 11: {
               SupportDatabase database = (SupportDatabase) input;
               // Columns are found by name, so the order of columns in SELECT * does not matter.
               // Names sort ignoring case, and id breaks ties between equal names.
               SupportCursor cursor = database.query("SELECT * FROM playlists ORDER BY name COLLATE NOCASE, id");
               ArrayList<Playlist> playlists;
               try {
                  int idColumn = TextSelection.getColumnIndex(cursor, "id");
                  int nameColumn = TextSelection.getColumnIndex(cursor, "name");
                  playlists = new ArrayList<>();
                  while (cursor.moveToNext()) {
                     long id = cursor.getLong(idColumn);
                     String name = cursor.getString(nameColumn);
                     playlists.add(new Playlist(id, name));
                  }
               } finally {
                  cursor.close();
               }
               return playlists;
            }
            case 12: {
               SupportDatabase database = (SupportDatabase) input;
               // Columns are read by position, so these indexes must match the SELECT list, from
               // id at 0 to dateAdded at 11. Only available tracks are returned, sorted by title
               // ignoring case and then by id.
               SupportCursor cursor = database.query("SELECT id, uri, title, artist, album, durationMs, albumId, path, genre, size, mimeType, dateAdded FROM tracks WHERE available = 1 ORDER BY title COLLATE NOCASE, id");
               ArrayList<FetchParams> tracks;
               try {
                  tracks = new ArrayList<>();
                  while (cursor.moveToNext()) {
                     long id = cursor.getLong(0);
                     String uri = cursor.getString(1);
                     String title = cursor.getString(2);
                     String artist = cursor.getString(3);
                     String album = cursor.getString(4);
                     long durationMs = cursor.getLong(5);
                     long albumId = cursor.getLong(6);
                     String path = cursor.getString(7);
                     String genre = cursor.getString(8);
                     long size = cursor.getLong(9);
                     String mimeType = cursor.getString(10);
                     long dateAdded = cursor.getLong(11);
                     tracks.add(new FetchParams(id, uri, title, artist, album, durationMs, albumId, path, genre, size, mimeType, dateAdded));
                  }
               } finally {
                  cursor.close();
               }
               return tracks;
            }
            case 13: {
               SupportDatabase database = (SupportDatabase) input;
               // Issues the UPDATE through query and steps the cursor once before closing it. The
               // statement marks every track whose source is 'media' as unavailable.
               SupportCursor cursor = database.query("UPDATE tracks SET available = 0 WHERE source = 'media'");
               try {
                  cursor.moveToNext();
               } finally {
                  cursor.close();
               }
               return unit;
            }
            case 14: {
               SupportDatabase database = (SupportDatabase) input;
               // Collects every favorite track id in the order the cursor returns them, since the
               // query has no ORDER BY.
               SupportCursor cursor = database.query("SELECT trackId FROM favorites");
               ArrayList<Long> trackIds;
               try {
                  trackIds = new ArrayList<>();
                  while (cursor.moveToNext()) {
                     trackIds.add(Long.valueOf(cursor.getLong(0)));
                  }
               } finally {
                  cursor.close();
               }
               return trackIds;
            }
            case 15: {
               SupportDatabase database = (SupportDatabase) input;
               // Same query and row mapping as kind 12, producing an identical list.
               SupportCursor cursor = database.query("SELECT id, uri, title, artist, album, durationMs, albumId, path, genre, size, mimeType, dateAdded FROM tracks WHERE available = 1 ORDER BY title COLLATE NOCASE, id");
               ArrayList<FetchParams> tracks;
               try {
                  tracks = new ArrayList<>();
                  while (cursor.moveToNext()) {
                     long id = cursor.getLong(0);
                     String uri = cursor.getString(1);
                     String title = cursor.getString(2);
                     String artist = cursor.getString(3);
                     String album = cursor.getString(4);
                     long durationMs = cursor.getLong(5);
                     long albumId = cursor.getLong(6);
                     String path = cursor.getString(7);
                     String genre = cursor.getString(8);
                     long size = cursor.getLong(9);
                     String mimeType = cursor.getString(10);
                     long dateAdded = cursor.getLong(11);
                     tracks.add(new FetchParams(id, uri, title, artist, album, durationMs, albumId, path, genre, size, mimeType, dateAdded));
                  }
               } finally {
                  cursor.close();
               }
               return tracks;
            }
            case 16: {
               SupportDatabase database = (SupportDatabase) input;
               SupportCursor cursor = database.query("SELECT * FROM play_stats ORDER BY lastPlayed DESC, trackId");
               ArrayList<PlayStats> stats;
               try {
                  // The most recently played rows come first, with ties ordered by trackId.
                  int trackIdColumn = TextSelection.getColumnIndex(cursor, "trackId");
                  int countColumn = TextSelection.getColumnIndex(cursor, "count");
                  int lastPlayedColumn = TextSelection.getColumnIndex(cursor, "lastPlayed");
                  stats = new ArrayList<>();
                  while (cursor.moveToNext()) {
                     long trackId = cursor.getLong(trackIdColumn);
                     // count is read as a long and narrowed to int, so a value above
                     // Integer.MAX_VALUE would wrap to a negative number.
                     int count = (int) cursor.getLong(countColumn);
                     long lastPlayed = cursor.getLong(lastPlayedColumn);
                     // PlayStats takes count before trackId, which differs from the order the
                     // columns are read in.
                     stats.add(new PlayStats(count, trackId, lastPlayed));
                  }
               } finally {
                  cursor.close();
               }
               return stats;
            }
            case 17: {
               SupportDatabase database = (SupportDatabase) input;
               SupportCursor cursor = database.query("SELECT * FROM tracks WHERE source = 'document'");
               ArrayList<TrackRow> rows;
               try {
                  // All fourteen columns are found by name from SELECT *.
                  int idColumn = TextSelection.getColumnIndex(cursor, "id");
                  int uriColumn = TextSelection.getColumnIndex(cursor, "uri");
                  int titleColumn = TextSelection.getColumnIndex(cursor, "title");
                  int artistColumn = TextSelection.getColumnIndex(cursor, "artist");
                  int albumColumn = TextSelection.getColumnIndex(cursor, "album");
                  int durationColumn = TextSelection.getColumnIndex(cursor, "durationMs");
                  int albumIdColumn = TextSelection.getColumnIndex(cursor, "albumId");
                  int pathColumn = TextSelection.getColumnIndex(cursor, "path");
                  int genreColumn = TextSelection.getColumnIndex(cursor, "genre");
                  int sizeColumn = TextSelection.getColumnIndex(cursor, "size");
                  int mimeTypeColumn = TextSelection.getColumnIndex(cursor, "mimeType");
                  int dateAddedColumn = TextSelection.getColumnIndex(cursor, "dateAdded");
                  int sourceColumn = TextSelection.getColumnIndex(cursor, "source");
                  int availableColumn = TextSelection.getColumnIndex(cursor, "available");
                  rows = new ArrayList<>();
                  while (cursor.moveToNext()) {
                     long id = cursor.getLong(idColumn);
                     String uri = cursor.getString(uriColumn);
                     String title = cursor.getString(titleColumn);
                     String artist = cursor.getString(artistColumn);
                     String album = cursor.getString(albumColumn);
                     long durationMs = cursor.getLong(durationColumn);
                     long albumId = cursor.getLong(albumIdColumn);
                     String path = cursor.getString(pathColumn);
                     String genre = cursor.getString(genreColumn);
                     long size = cursor.getLong(sizeColumn);
                     String mimeType = cursor.getString(mimeTypeColumn);
                     long dateAdded = cursor.getLong(dateAddedColumn);
                     String source = cursor.getString(sourceColumn);
                     // available is stored as an integer, and any nonzero value maps to true.
                     boolean available = (int) cursor.getLong(availableColumn) != 0;
                     rows.add(new TrackRow(id, uri, title, artist, album, durationMs, albumId, path, genre, size, mimeType, dateAdded, source, available));
                  }
               } finally {
                  cursor.close();
               }
               return rows;
            }
            case 18: {
               Map.Entry entry = (Map.Entry) input;
               Object value = entry.getValue();
               String text;
               // Formats one preference as an indented "name = value" line. Byte arrays are
               // written out element by element, so {1, -2} becomes "[1, -2]", because
               // String.valueOf on an array would give only its type and hash.
               if (value instanceof byte[]) {
                  byte[] bytes = (byte[]) value;
                  StringBuilder builder = new StringBuilder();
                  builder.append("[");
                  int count = 0;
                  for (int index = 0; index < bytes.length; index++) {
                     byte b = bytes[index];
                     // The separator goes before every element after the first, so there is no
                     // trailing comma; an empty array gives "[]".
                     if (++count > 1) {
                        builder.append(", ");
                     }
                     builder.append(String.valueOf(b));
                  }
                  builder.append("]");
                  text = builder.toString();
               } else {
                  text = String.valueOf(entry.getValue());
               }
               return "  " + ((PreferenceKey) entry.getKey()).name + " = " + text;
            }
            case 19:
               return unit;
            case 20: {
               Block block = ((BlockHolder) input).block;
               // Runs the holder's block if one is set, and otherwise does nothing.
               if (block != null) {
                  block.execute();
               }
               return unit;
            }
            case 21: {
               Controller controller = (Controller) input;
               NodeLifecycle lifecycle = controller.lifecycle;
               try {
                  // An active controller is marked done; a throwable raised here is passed to the
                  // lifecycle, which was read before the try.
                  if (controller.isActive()) {
                     controller.setDone(true);
                  }
                  return unit;
               } catch (Throwable e) {
                  lifecycle.handleFailure(e);
                  throw null;
               }
            }
            case 22: {
               Cleanup cleanup = ((Controller) input).cleanup;
               // Disposes the controller's cleanup when one is set; the cast requires it to be a
               // CleanupHandle.
               if (cleanup != null) {
                  ((CleanupHandle) cleanup).dispose();
               }
               return unit;
            }
            case 24: {
               Renderer renderer = (Renderer) input;
               // Flushes the renderer's driver only while the renderer is active.
               if (renderer.isActive()) {
                  renderer.driver.flush();
               }
               return unit;
            }
            case 25:
               return unit;
            case 26: {
               ConsumerNode node = (ConsumerNode) input;
               // Reads the context, identifier and settings from the node through Injector.
               // Without settings no provider is built and null is returned.
               Context context = (Context) Injector.get(node, ContextKeys.factory);
               Identifier identifier = (Identifier) Injector.get(node, Keys.identifier);
               SettingsValue settings = (SettingsValue) Injector.get(node, SettingsKeys.settings);
               return settings == null ? null : new FetchProvider(context, identifier, settings.name, settings.value);
            }
            case 27: {
               NodeLifecycle lifecycle = (NodeLifecycle) input;
               // Stops the lifecycle only if it is active; an inactive lifecycle is left alone.
               if (lifecycle.isActive()) {
                  NodeLifecycle.stop$default(lifecycle, false, 7);
               }
               return unit;
            }
            case 28: {
               NodeLifecycle lifecycle = (NodeLifecycle) input;
               // Finishes the lifecycle only if it is active.
               if (lifecycle.isActive()) {
                  NodeLifecycle.finish$default(lifecycle, false, 7);
               }
               return unit;
            }
            default: {
               NodeLifecycle lifecycle = (NodeLifecycle) input;
               // Any kind not matched above ends here, releasing the lifecycle only if it is
               // active.
               if (lifecycle.isActive()) {
                  lifecycle.release();
               }
               return unit;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so no check happens and the original object is
      // thrown. The declared RuntimeException is never returned; the return type exists so that
      // callers can write throw rethrow(...).
      throw (T) thrown;
   }
}
