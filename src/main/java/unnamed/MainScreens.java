package unnamed;

import android.view.Gravity;

import com.elritra.axmusic.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The main screen with its tab bar, and the empty, home and library screens. */
public final class MainScreens {
    /** The tabs the bar switches between, and their labels. */
    static final String[] TABS = {"home", "library", "playlists", "player", "queue", "eq", "settings"};
    private static final int[] TAB_LABELS = {R.string.tab_home, R.string.tab_library, R.string.tab_playlists, R.string.tab_player,
            R.string.queue, R.string.equalizer, R.string.tab_settings};
    /** The home sections in the order the home screen shows them, and their titles. */
    static final String[] SECTIONS = {"recent", "favorites", "mostPlayed"};
    static final int[] SECTION_LABELS = {R.string.section_recent, R.string.section_favorites, R.string.section_most_played};
    private static final int SECTION_SIZE = 5;

    /** The toolbar's import button label (Dispatch.buttonContent). */
    public static final Function3<Object, Object, Object, Object> addMusicLabel = (scope, composer, changed) -> {
        text((Composer) composer, StringResources.stringResource(R.string.add_music, (Composer) composer));
        return Unit.INSTANCE;
    };

    private MainScreens() {
    }

    public static boolean readFlag(MutableEntry flag) {
        return (Boolean) flag.getValue();
    }

    /** The main screen: the current tab's content, scrolling when it is longer than the room it has, above the bar that switches tabs. */
    public static void mainScreen(MainTabContent content, MutableState tab, Composer composer) {
        column(composer, SizeModifiers.fillMaxSize(EmptyModifier.instance, 1f), () -> {
            column(composer, SizeModifiers.verticalScroll(SizeModifiers.fillMaxWidth(new WeightModifier(1f, true), 1f)),
                    () -> content.invoke(new InnerPadding(0f, 0f, 0f, 0f), composer, 0));
            // Two rows of tab buttons, so that all seven fit the width of a phone.
            for (int first = 0; first < TABS.length; first += 4) {
                int from = first;
                row(composer, SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1f), () -> {
                    for (int i = from; i < Math.min(from + 4, TABS.length); i++) {
                        String name = TABS[i];
                        button(composer, StringResources.stringResource(TAB_LABELS[i], composer), () -> {
                            tab.setValue(name);
                            return Unit.INSTANCE;
                        }, name.equals(tab.getValue()));
                    }
                });
            }
        });
    }

    /** Shown while the library has no tracks: import documents, or scan the device's music. */
    public static void emptyState(Function0 onRequest, Function0 onPick, Function0 onScan, Composer composer, int changed) {
        column(composer, SizeModifiers.fillMaxSize(EmptyModifier.instance, 1f), () -> {
            text(composer, StringResources.stringResource(R.string.no_music, composer));
            button(composer, StringResources.stringResource(R.string.add_music, composer), onRequest, false);
            button(composer, StringResources.stringResource(R.string.select_files, composer), onPick, false);
            button(composer, StringResources.stringResource(R.string.scan_device, composer), onScan, false);
        });
    }

    /**
     * The home sections that the settings name, each with its first tracks and a button showing all in the library; then
     * the playlists tab's button and each playlist, which opens on that tab.
     */
    public static void homeScreen(List library, Set favorites, List stats, Map counts, AppSettings settings, Long currentTrackId,
                                  Function2 onNavigate, Function1 onSelect, Function1 onShowAll, List playlists, Function0 onPlaylists,
                                  Function1 onOpenPlaylist, Composer composer, int changed) {
        column(composer, SizeModifiers.fillMaxSize(EmptyModifier.instance, 1f), () -> {
            for (int i = 0; i < SECTIONS.length; i++) {
                String section = SECTIONS[i];
                int label = SECTION_LABELS[i];
                if (settings == null || !settings.getHomeSections().contains(section)) {
                    continue;
                }
                row(composer, null, () -> {
                    text(composer, StringResources.stringResource(label, composer));
                    button(composer, StringResources.stringResource(R.string.see_all, composer), () -> onShowAll.invoke(section), false);
                });
                List tracks = section(section, library, favorites, stats, counts);
                for (int j = 0; j < Math.min(tracks.size(), SECTION_SIZE); j++) {
                    trackButton(composer, tracks, j, currentTrackId, onNavigate);
                }
            }
            button(composer, StringResources.stringResource(R.string.tab_playlists, composer), onPlaylists, false);
            for (Object each : playlists) {
                Playlist playlist = (Playlist) each;
                button(composer, playlist.name, () -> onOpenPlaylist.invoke(playlist.id), false);
            }
        });
    }

    /** The library's tracks in the chosen category, with a search field and the sort orders. */
    public static void libraryScreen(List tracks, String query, Function1 onQuery, LibraryOrder order, Function1 onOrder, Set favorites,
                                     Long currentTrackId, Function2 onNavigate, Function1 onSelect, String category, Composer composer, int changed) {
        column(composer, SizeModifiers.fillMaxSize(EmptyModifier.instance, 1f), () -> {
            TextFields.textField(query, onQuery::invoke, StringResources.stringResource(R.string.search, composer),
                    SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1f), composer);
            row(composer, null, () -> {
                for (LibraryOrder each : LibraryOrder.values()) {
                    button(composer, StringResources.stringResource(each.label, composer), () -> onOrder.invoke(each), each == order);
                }
            });
            List shown = search(tracks, query, order);
            for (int i = 0; i < shown.size(); i++) {
                trackButton(composer, shown, i, currentTrackId, onNavigate);
            }
        });
    }

    /** The library narrowed to a category: favorites, recently played, most played, or all of it. */
    public static List section(String category, List library, Set favorites, List stats, Map counts) {
        List result = new ArrayList();
        switch (category) {
            case "favorites":
                for (Object track : library) {
                    if (favorites.contains(((FetchParams) track).id)) {
                        result.add(track);
                    }
                }
                break;
            case "recent":
                Map<Long, Object> byId = new HashMap<>();
                for (Object track : library) {
                    byId.put(((FetchParams) track).id, track);
                }
                List<PlayStats> played = new ArrayList<>(stats);
                played.sort(Comparator.comparingLong((PlayStats each) -> each.lastPlayed).reversed());
                for (PlayStats each : played) {
                    if (byId.containsKey(each.trackId)) {
                        result.add(byId.get(each.trackId));
                    }
                }
                break;
            case "mostPlayed":
                for (Object track : library) {
                    if (plays(counts, track) > 0) {
                        result.add(track);
                    }
                }
                result.sort(Comparator.comparingInt(track -> -plays(counts, track)));
                break;
            default:
                result.addAll(library);
        }
        return result;
    }

    /** The tracks whose title, artist or album holds the query (any case), in the order given. */
    static List search(List tracks, String query, LibraryOrder order) {
        String needle = query.toLowerCase(Locale.ROOT);
        List<FetchParams> found = new ArrayList<>();
        for (Object each : tracks) {
            FetchParams track = (FetchParams) each;
            if ((track.title + "\n" + track.artist + "\n" + track.album).toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(track);
            }
        }
        found.sort(order.comparator);
        return found;
    }

    private static int plays(Map counts, Object track) {
        Object count = counts.get(((FetchParams) track).id);
        return count == null ? 0 : ((Number) count).intValue();
    }

    /** A track as a button that plays the list from it; the current track is highlighted. */
    static void trackButton(Composer composer, List tracks, int index, Long currentTrackId, Function2 onNavigate) {
        FetchParams track = (FetchParams) tracks.get(index);
        button(composer, track.artist.isEmpty() ? track.title : track.title + " – " + track.artist,
                () -> onNavigate.invoke(tracks, index), currentTrackId != null && currentTrackId == track.id);
    }

    // Layout helpers over the runtime's nodes, as the compiled Column, Row, Text and TextButton emit them.

    static void column(Composer composer, Modifier modifier, Runnable content) {
        LayoutNode node = composer.startNode(LayoutNode.LAYOUT, modifier);
        node.policy = new ColumnPolicy(Arrangements.top, Gravity.START);
        content.run();
        composer.end(true);
    }

    static void row(Composer composer, Modifier modifier, Runnable content) {
        LayoutNode node = composer.startNode(LayoutNode.LAYOUT, modifier);
        node.policy = new RowPolicy(Arrangements.start, Gravity.CENTER_VERTICAL);
        content.run();
        composer.end(true);
    }

    static void text(Composer composer, String value) {
        TextHelper.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    static void button(Composer composer, String label, Function0 onClick, boolean selected) {
        ControlButtons.controlButton(null, label, onClick, selected, true, composer, 0, 0);
    }

    /** The value remembered at this position, created on the first pass. */
    static Object remember(Composer composer, Supplier<Object> create) {
        Object value = composer.rememberedValue();
        if (value == RememberSentinel.empty) {
            value = create.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
