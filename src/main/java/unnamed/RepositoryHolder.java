package unnamed;

/**
 * The app's view model: the screens reach the library through it, and it is the playback controller. It keeps
 * the library's search text and order, and a track chosen to be added to a playlist.
 */
public class RepositoryHolder extends PlaybackController {
    public final LibraryRepository repository;
    public final PlaybackController controller = this;
    public final SnapshotState searchQuery = new SnapshotState("");
    public final SnapshotState libraryOrder = new SnapshotState(LibraryOrder.TITLE);
    public final SnapshotState trackToAdd = new SnapshotState(null);

    public RepositoryHolder(LibraryRepository repository) {
        this.repository = repository;
    }
}
