package unnamed;

/** A row of the play_stats table: how often and when a track was last played. */
public final class PlayStats {
    public final int count;
    public final long trackId;
    public final long lastPlayed;

    public PlayStats(int count, long trackId, long lastPlayed) {
        this.count = count;
        this.trackId = trackId;
        this.lastPlayed = lastPlayed;
    }
}
