package unnamed

/** The Kotlin files' name for the app's track ([FetchParams]). */
typealias Track = FetchParams

/** A copy of the row with the given columns changed. */
fun TrackRow.copy(id: Long = this.id, title: String = this.title, artist: String = this.artist, album: String = this.album) =
    TrackRow(id, uri, title, artist, album, durationMs, albumId, path, genre, size, mimeType, dateAdded, source, available)
