// Stand-in for Media3's MediaMetadata: title, artist, album, genre, duration and extras.
package unnamed;

import android.os.Bundle;

public final class MediaMetadata implements MediaDetails {
    public final String title;
    public final String artist;
    public final String albumTitle;
    public final String genre;
    public final long durationMs;
    public final Bundle extras;

    /**
     * Public constructor here; Media3 builds MediaMetadata only through its Builder.
     */
    public MediaMetadata(String title, String artist, String albumTitle, String genre, long durationMs, Bundle extras) {
        this.title = title;
        this.artist = artist;
        this.albumTitle = albumTitle;
        this.genre = genre;
        this.durationMs = durationMs;
        this.extras = extras;
    }
}
