package unnamed;

/** The player controls' commands. */
public interface PlayerViewModel {
    void toggleShuffle();

    void previous();

    void togglePlayPause();

    void next();

    void cycleRepeat();
}
