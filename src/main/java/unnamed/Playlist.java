package unnamed;

/** A row of the playlists table. */
public final class Playlist {
    public final long id;
    public final String name;

    public Playlist(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
