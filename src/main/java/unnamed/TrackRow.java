/*
 * Immutable record of one track's stored columns with value equality over all fourteen fields. The
 * constructor rejects null strings, equals and hashCode use the same fields, and toString lists
 * every field in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrackRow {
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
    public final String source;
    public final boolean available;

    public TrackRow(long id, String uri, String title, String artist, String album, long durationMs, long albumId, String path, String genre, long size, String mimeType, long dateAdded, String source, boolean available) {
        // getClass throws NullPointerException on a null argument, so every string field is
        // non-null once constructed; the long and boolean fields take any value.
        uri.getClass();
        title.getClass();
        artist.getClass();
        album.getClass();
        path.getClass();
        genre.getClass();
        mimeType.getClass();
        source.getClass();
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
        this.source = source;
        this.available = available;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackRow)) {
            return false;
        }
        TrackRow trackRow = (TrackRow) obj;
        // Strings are compared with Intrinsics.areEqual and numbers with ==, so two rows are equal
        // only when all fourteen fields match, the id included.
        return this.id == trackRow.id && Intrinsics.areEqual(this.uri, trackRow.uri) && Intrinsics.areEqual(this.title, trackRow.title) && Intrinsics.areEqual(this.artist, trackRow.artist) && Intrinsics.areEqual(this.album, trackRow.album) && this.durationMs == trackRow.durationMs && this.albumId == trackRow.albumId && Intrinsics.areEqual(this.path, trackRow.path) && Intrinsics.areEqual(this.genre, trackRow.genre) && this.size == trackRow.size && Intrinsics.areEqual(this.mimeType, trackRow.mimeType) && this.dateAdded == trackRow.dateAdded && Intrinsics.areEqual(this.source, trackRow.source) && this.available == trackRow.available;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) times 31 and folds each further field, from uri to source,
        // in declaration order through the helpers with 31; available is added last without
        // another multiplication. These are the same fields equals compares.
        return Boolean.hashCode(this.available) + Hashing.hashString(HashMix.hashLong(Hashing.hashString(HashMix.hashLong(Hashing.hashString(Hashing.hashString(HashMix.hashLong(HashMix.hashLong(Hashing.hashString(Hashing.hashString(Hashing.hashString(Hashing.hashString(Long.hashCode(this.id) * 31, 31, this.uri), 31, this.title), 31, this.artist), 31, this.album), 31, this.durationMs), 31, this.albumId), 31, this.path), 31, this.genre), 31, this.size), 31, this.mimeType), 31, this.dateAdded), 31, this.source);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String uri = this.uri;
        String title = this.title;
        String artist = this.artist;
        String album = this.album;
        long durationMs = this.durationMs;
        long albumId = this.albumId;
        String path = this.path;
        String genre = this.genre;
        long size = this.size;
        String mimeType = this.mimeType;
        long dateAdded = this.dateAdded;
        String source = this.source;
        boolean available = this.available;
        // Output has the form TrackRow(id=..., uri=..., ...), with each value appended as is.
        StringBuilder sb = new StringBuilder("TrackRow(id=");
        sb.append(id);
        sb.append(", uri=");
        sb.append(uri);
        sb.append(", title=");
        sb.append(title);
        sb.append(", artist=");
        sb.append(artist);
        sb.append(", album=");
        sb.append(album);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(", albumId=");
        sb.append(albumId);
        sb.append(", path=");
        sb.append(path);
        sb.append(", genre=");
        sb.append(genre);
        sb.append(", size=");
        sb.append(size);
        sb.append(", mimeType=");
        sb.append(mimeType);
        sb.append(", dateAdded=");
        sb.append(dateAdded);
        sb.append(", source=");
        sb.append(source);
        sb.append(", available=");
        sb.append(available);
        sb.append(")");
        return sb.toString();
    }
}
