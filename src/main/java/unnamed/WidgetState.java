package unnamed;

import java.util.Objects;

/**
 * What the home-screen widget shows: the track's title, artist and album id, and whether it plays. Two states with
 * the same values are equal, so an unchanged state is pushed once.
 */
public final class WidgetState {
    public final String title;
    public final String artist;
    public final long albumId;
    public final boolean playing;

    public WidgetState(String title, String artist, long albumId, boolean playing) {
        this.title = title;
        this.artist = artist;
        this.albumId = albumId;
        this.playing = playing;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WidgetState)) {
            return false;
        }
        WidgetState state = (WidgetState) other;
        return title.equals(state.title) && artist.equals(state.artist) && albumId == state.albumId && playing == state.playing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, artist, albumId, playing);
    }
}
