package unnamed;

/**
 * A library track as the app passes it around (also named Track): the twelve columns that the track
 * queries select. The path is read as relativePath and filePath as well.
 */
public final class FetchParams {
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
}
