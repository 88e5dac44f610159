package unnamed;

/**
 * Queue results brought into range before they are saved or restored.
 */
public final class Results {
    private Results() {
    }

    /** The index within the items (0 when empty), a position of at least 0, a finite speed in 0.5..2 (else 1) and a repeat mode in 0..2. */
    public static QueueSnapshot normalize(QueueSnapshot snapshot) {
        int last = Math.max(snapshot.items.size() - 1, 0);
        float speed = snapshot.getSpeed();
        float normalSpeed = Math.abs(speed) <= Float.MAX_VALUE ? Math.max(0.5f, Math.min(speed, 2f)) : 1f;
        return new QueueSnapshot(snapshot.items, Math.max(0, Math.min(snapshot.getIndex(), last)), Math.max(0L, snapshot.getPositionMs()),
                normalSpeed, snapshot.getShuffle(), Math.max(0, Math.min(snapshot.getRepeatMode(), 2)));
    }

    /** The playlists tab: issue 10 fills it. */
    public static void playlistsScreen(RepositoryHolder viewModel, kotlin.jvm.functions.Function2 onNavigate, Saver onSelect, Long playlistId,
                                       Composer composer, int changed) {
        MainScreens.text(composer, StringResources.stringResource(com.elritra.axmusic.R.string.tab_playlists, composer));
    }
}
