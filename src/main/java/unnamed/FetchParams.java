package unnamed;

/**
 * A library track as the app passes it around (also named Track): the twelve columns that the track
 * queries select. The path is read as relativePath and filePath as well. MediaEntry is the same track as
 * the queue and the saved files hold it; two tracks with the same columns are equal.
 */
public class FetchParams implements Selection {
    public final long id;
    public final String uri;
    public final String title;
    public final String artist;
    public final String album;
    public final long durationMs;
    public final long albumId;
    public final String path;
    public final String genre;
    public final long size;
    public final String mimeType;
    public final long dateAdded;
    /** The identity that list orderings key on: the track id. */
    public final Object key;

    public FetchParams(long id, String uri, String title, String artist, String album, long durationMs, long albumId, String path, String genre, long size, String mimeType, long dateAdded) {
        this.id = id;
        this.uri = uri;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.durationMs = durationMs;
        this.albumId = albumId;
        this.path = path;
        this.genre = genre;
        this.size = size;
        this.mimeType = mimeType;
        this.dateAdded = dateAdded;
        this.key = id;
    }

    public String getRelativePath() {
        return path;
    }

    public String getFilePath() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FetchParams)) {
            return false;
        }
        FetchParams track = (FetchParams) other;
        return id == track.id && uri.equals(track.uri) && title.equals(track.title) && artist.equals(track.artist)
                && album.equals(track.album) && durationMs == track.durationMs && albumId == track.albumId
                && path.equals(track.path) && genre.equals(track.genre) && size == track.size
                && mimeType.equals(track.mimeType) && dateAdded == track.dateAdded;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, uri, title, artist, album, durationMs, albumId, path, genre, size, mimeType, dateAdded);
    }

    /** A copy with id (mask bit 0), uri (bit 1) and genre (bit 8) replaced where their bit is clear. */
    public static FetchParams copyWithMask(FetchParams track, long id, String uri, String genre, int mask) {
        return new FetchParams((mask & 1) != 0 ? track.id : id, (mask & 2) != 0 ? track.uri : uri, track.title, track.artist, track.album,
                track.durationMs, track.albumId, track.path, (mask & 256) != 0 ? track.genre : genre, track.size, track.mimeType, track.dateAdded);
    }
}
