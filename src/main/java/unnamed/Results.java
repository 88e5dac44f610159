/*
 * Normalizes a saved queue's playback fields, and builds the playlists screen with its
 * opened-playlist view and the actions it posts to the view model.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.elritra.axmusic.MainActivity;
import com.elritra.axmusic.R;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Queue results brought into range before they are saved or restored.
 */
public final class Results {
    private Results() {
    }

    /** The index within the items (0 when empty), a position of at least 0, a finite speed in 0.5..2 (else 1) and a repeat mode in 0..2. */
    public static QueueSnapshot normalize(QueueSnapshot snapshot) {
        // With no items, last is 0, so the index becomes 0 rather than -1.
        int last = Math.max(snapshot.items.size() - 1, 0);
        float speed = snapshot.getSpeed();
        // Math.abs(NaN) and Math.abs(infinity) both fail the test, so those speeds become 1;
        // finite speeds are clamped, e.g. 3 gives 2 and 0.2 gives 0.5.
        float normalSpeed = Math.abs(speed) <= Float.MAX_VALUE ? Math.max(0.5f, Math.min(speed, 2f)) : 1f;
        // Example: 3 items, index 7, position -40, repeat mode 5 give index 2, position 0 and
        // repeat mode 2; shuffle passes through unchanged.
        return new QueueSnapshot(snapshot.items, Math.max(0, Math.min(snapshot.getIndex(), last)), Math.max(0L, snapshot.getPositionMs()),
                normalSpeed, snapshot.getShuffle(), Math.max(0, Math.min(snapshot.getRepeatMode(), 2)));
    }

    /**
     * The playlists tab: the playlists, and a name field to create one or to name an imported M3U document. A
     * playlist opens to play its tracks, move them up and down and export it as M3U; the one the home screen picked
     * (playlistId) opens at once. While the player's menu has chosen a track (trackToAdd), tapping a playlist adds
     * it there and a created playlist starts with it.
     */
    public static void playlistsScreen(RepositoryHolder viewModel, Function2 onNavigate, Function1 onSelect, Long playlistId,
                                       Composer composer, int changed) {
        LibraryRepository repository = viewModel.repository;
        // The message line, the name field's text and the playlist chosen for export each survive
        // recomposition.
        MutableState message = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(null));
        MutableState name = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(""));
        MutableState exported = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(null));
        // The opened-playlist state is rebuilt on first composition or when playlistId changes, so
        // a new pick from home opens it, while closing sets it to null until the next different
        // id.
        boolean picked = composer.changed(playlistId);
        Object opened = composer.rememberedValue();
        if (picked || opened == RememberSentinel.empty) {
            opened = new SnapshotState(playlistId);
            composer.updateRememberedValue(opened);
        }
        MutableState openedId = (MutableState) opened;
        // The composer's context must be the main activity, which registers both document
        // launchers.
        MainActivity activity = (MainActivity) composer.context;
        // The importer is registered once with request code 10; its callback uses the first
        // document and reads the name field only when the result arrives.
        ResultLauncher importer = (ResultLauncher) MainScreens.remember(composer, () -> activity.register(
                new ResultLauncher(activity, 10, Intent.ACTION_OPEN_DOCUMENT, "*/*", uris -> {
                    // An empty list posts nothing and leaves the name field as it is.
                    if (!((List) uris).isEmpty()) {
                        post(viewModel, message, new PlaylistImport(repository, (String) name.getValue(), (Uri) ((List) uris).get(0)));
                        name.setValue("");
                    }
                    return Unit.INSTANCE;
                })));
        // The exporter, request code 11, reads exported when the result arrives, so exported must
        // be set before launch.
        ResultLauncher exporter = (ResultLauncher) MainScreens.remember(composer, () -> activity.register(
                new ResultLauncher(activity, 11, Intent.ACTION_CREATE_DOCUMENT, "audio/x-mpegurl", uris -> {
                    if (!((List) uris).isEmpty()) {
                        post(viewModel, message, new PlaylistExportWrite(repository, (Long) exported.getValue(), (Uri) ((List) uris).get(0)));
                    }
                    return Unit.INSTANCE;
                })));
        // Starts as an empty list and is kept up to date by PlaylistsProducer; the repository is
        // the key that restarts the producer.
        List playlists = (List) StateProducers.produce(Collections.emptyList(), new Object[]{repository}, new PlaylistsProducer(repository), composer).getValue();
        FetchParams trackToAdd = (FetchParams) viewModel.trackToAdd.getValue();
        Long open = (Long) openedId.getValue();
        MainScreens.column(composer, SizeModifiers.fillMaxSize(EmptyModifier.instance, 1f), () -> {
            MainScreens.text(composer, StringResources.stringResource(R.string.tab_playlists, composer));
            MainScreens.text(composer, message.getValue() == null ? "" : (String) message.getValue());
            // The group key separates the three layouts (2 opened playlist, 1 adding a chosen
            // track, 0 plain list) so their contents are not mixed; it is closed by composer.end
            // below.
            composer.startReplaceGroup(open != null ? 2 : trackToAdd != null ? 1 : 0);
            if (open != null) {
                // The title is "" while the list does not yet hold this id, for instance before
                // the first playlists arrive.
                String title = nameOf(playlists, open);
                playlist(viewModel, message, open, title, onNavigate, openedId, () -> {
                    // Records which playlist to write before the create-document screen opens, and
                    // suggests the title plus .m3u as the file name.
                    exported.setValue(open);
                    exporter.launch(title + ".m3u");
                    return Unit.INSTANCE;
                }, composer);
            } else {
                if (trackToAdd != null) {
                    MainScreens.row(composer, null, () -> {
                        MainScreens.text(composer, composer.context.getString(R.string.add_track_prompt, trackToAdd.title));
                        // Cancel clears the chosen track through onSelect, which brings back the
                        // plain list.
                        MainScreens.button(composer, StringResources.stringResource(R.string.cancel, composer), () -> onSelect.invoke(null), false);
                    });
                }
                TextFields.textField((String) name.getValue(), new StateSetterLambda(name, (byte) 0), StringResources.stringResource(R.string.playlist_name, composer),
                        SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1f), composer);
                MainScreens.row(composer, null, () -> {
                    MainScreens.button(composer, StringResources.stringResource(R.string.create_playlist, composer), () -> {
                        // On a refused name, validName has already put the reason in message and
                        // nothing is created.
                        String valid = validName(name, message);
                        if (valid != null) {
                            // A created playlist starts with the chosen track when there is one,
                            // otherwise empty.
                            List tracks = trackToAdd != null ? Collections.singletonList(trackToAdd) : Collections.emptyList();
                            post(viewModel, message, new PlaylistTracksWrite(repository, valid, tracks, 0));
                            name.setValue("");
                            // Clears the field and the chosen track only after the write is
                            // posted, not after it succeeds.
                            onSelect.invoke(null);
                        }
                        return Unit.INSTANCE;
                    }, false);
                    MainScreens.button(composer, StringResources.stringResource(R.string.import_playlist, composer), () -> {
                        // The name is only checked here; the import callback reads the field again
                        // when the document is picked.
                        if (validName(name, message) != null) {
                            importer.launch("*/*");
                        }
                        return Unit.INSTANCE;
                    }, false);
                });
                for (Object each : playlists) {
                    Playlist playlist = (Playlist) each;
                    MainScreens.button(composer, playlist.name, () -> {
                        // With no chosen track a tap opens the playlist; with one it adds that
                        // track and clears the choice.
                        if (trackToAdd == null) {
                            openedId.setValue(playlist.id);
                        } else {
                            post(viewModel, message, new PlaylistTrackAdd(repository, playlist.id, trackToAdd.id));
                            onSelect.invoke(null);
                        }
                        return Unit.INSTANCE;
                    }, false);
                }
            }
            // Ends the replace group started above for whichever layout ran.
            composer.end(false);
        });
    }

    /** An opened playlist: play it, export it, or move its tracks; a track plays the playlist from there. */
    private static void playlist(RepositoryHolder viewModel, MutableState message, long id, String title, Function2 onNavigate, MutableState openedId,
                                 Function0 onExport, Composer composer) {
        // The counter's count is a key of the tracks producer below, so a change to it reloads the
        // list after a move.
        CounterState moves = (CounterState) MainScreens.remember(composer, CounterState::new);
        ReferenceHolder reference = (ReferenceHolder) MainScreens.remember(composer, ReferenceHolder::new);
        // Updated on every composition so the move actions, built with this holder, see the
        // current playlist id.
        reference.id = id;
        List tracks = (List) StateProducers.produce(Collections.emptyList(), new Object[]{id, moves.getCount()},
                new PlaylistTracksProducer(viewModel.repository, id), composer).getValue();
        MainScreens.row(composer, null, () -> {
            MainScreens.button(composer, StringResources.stringResource(R.string.close, composer), () -> {
                openedId.setValue(null);
                return Unit.INSTANCE;
            }, false);
            MainScreens.text(composer, title);
            // Play starts the playlist from index 0 and is disabled while the list is empty.
            ControlButtons.controlButton(null, StringResources.stringResource(R.string.play, composer), () -> onNavigate.invoke(tracks, 0),
                    false, !tracks.isEmpty(), composer, 0, 0);
            MainScreens.button(composer, StringResources.stringResource(R.string.export_playlist, composer), onExport, false);
        });
        for (int i = 0; i < tracks.size(); i++) {
            // A fresh local per row, so each row's lambdas keep their own index.
            int index = i;
            MainScreens.row(composer, null, () -> {
                MainScreens.trackButton(composer, tracks, index, null, onNavigate);
                // Move up is enabled from index 1 and move down up to size - 2; with 3 tracks, up
                // works on rows 1 and 2 and down on rows 0 and 1.
                ControlButtons.controlButton(null, StringResources.stringResource(R.string.move_up, composer),
                        () -> post(viewModel, message, new CounterIncrementer(viewModel, reference, index, moves)), false, index > 0, composer, 0, 0);
                ControlButtons.controlButton(null, StringResources.stringResource(R.string.move_down, composer),
                        () -> post(viewModel, message, new CounterIncrementerNext(viewModel, reference, index, moves)), false, index < tracks.size() - 1, composer, 0, 0);
            });
        }
    }

    /** Runs a screen's action on the view model's scope; its refusal shows in message. */
    static Object post(RepositoryHolder viewModel, MutableState message, kotlin.jvm.functions.Function1 action) {
        // RefusableAction runs the action on the view model's scope, shows an
        // IllegalArgumentException or IOException message and clears message on success.
        viewModel.post(new RefusableAction(message, action));
        // Returns Unit so a click lambda can end with this call.
        return Unit.INSTANCE;
    }

    /** The name field's playlist name, or null with the refusal shown. */
    private static String validName(MutableState name, MutableState message) {
        try {
            // A refused name comes back as IllegalArgumentException, whose message is shown.
            return LibraryRepository.Companion.validatePlaylistName((String) name.getValue());
        } catch (IllegalArgumentException e) {
            message.setValue(e.getMessage());
            return null;
        }
    }

    /**
     * Linear search over the loaded playlists; "" when no playlist has the id.
     */
    private static String nameOf(List playlists, long id) {
        for (Object each : playlists) {
            if (((Playlist) each).id == id) {
                return ((Playlist) each).name;
            }
        }
        return "";
    }
}
