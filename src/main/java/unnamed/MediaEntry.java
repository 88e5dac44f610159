package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * One track of the library or the play queue: the track (FetchParams) as a queue entry, and its conversion to
 * and from the player's media items.
 */
public class MediaEntry extends FetchParams {
    public MediaEntry(long id, String uri, String title, String artist, String album, long durationMs, long albumId, String path, String genre, long size, String mimeType, long dateAdded) {
        super(id, uri, title, artist, album, durationMs, albumId, path, genre, size, mimeType, dateAdded);
    }

    /** The track a media item plays: the media id is the track id, the columns come from the metadata. */
    public static MediaEntry toQueueSnapshot(MediaItem item) {
        MediaMetadata metadata = item.mediaMetadata;
        Bundle extras = metadata.extras == null ? Bundle.EMPTY : metadata.extras;
        Long id = item.mediaId == null ? null : kotlin.text.StringsKt.toLongOrNull(item.mediaId);
        return new MediaEntry(id == null ? 0L : id, item.localConfiguration == null ? "" : item.localConfiguration.uri.toString(),
                text(metadata.title), text(metadata.artist), text(metadata.albumTitle), metadata.durationMs, extras.getLong("albumId"),
                text(extras.getString("path")), text(metadata.genre), extras.getLong("size"), text(extras.getString("mimeType")), extras.getLong("dateAdded"));
    }

    public static MediaItem toMediaItem(FetchParams track) {
        Bundle extras = new Bundle();
        extras.putLong("albumId", track.albumId);
        extras.putString("path", track.path);
        extras.putLong("size", track.size);
        extras.putString("mimeType", track.mimeType);
        extras.putLong("dateAdded", track.dateAdded);
        return new MediaItem(String.valueOf(track.id), Uri.parse(track.uri),
                new MediaMetadata(track.title, track.artist, track.album, track.genre, track.durationMs, extras));
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
