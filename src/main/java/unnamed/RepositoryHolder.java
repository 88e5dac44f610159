package unnamed;

/** The app's view model: the screens reach the library through it. */
public class RepositoryHolder {
    public final LibraryRepository repository;

    public RepositoryHolder(LibraryRepository repository) {
        this.repository = repository;
    }
}
