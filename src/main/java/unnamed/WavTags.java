package unnamed;

/** The title, artist and album that WavTagWriter writes as INAM, IART and IPRD. */
public final class WavTags {
    public final String title;
    public final String artist;
    public final String album;

    public WavTags(String title, String artist, String album) {
        this.title = title;
        this.artist = artist;
        this.album = album;
    }
}
