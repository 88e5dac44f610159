package unnamed;

import com.elritra.axmusic.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The player screen with its sleep timer, and the queue and equalizer tabs. */
public final class PlayerScreens {
    private static final long SECONDARY_COLOR = 0xFF3B82F6L;
    private static final long ACCENT_COLOR = 0xFF22C55EL;
    private static final int[] SLEEP_MINUTES = {0, 15, 30, 45, 60, 90};

    private PlayerScreens() {
    }

    /**
     * The player controls for the current track, or the sleep timer once its button is pressed. The queue and
     * equalizer buttons and the menu go to onNavigate with the tab to show.
     */
    public static void player(PlayerSnapshot snapshot, PlaybackController controller, boolean isFavorite, ValueComputation onToggleFavorite,
                              Saver onNavigate, ValueComputation onAddToPlaylist, Composer composer, int changed) {
        MutableState sleepOpen = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(Boolean.FALSE));
        MutableState chosenMinutes = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(0));
        int screen = (Boolean) sleepOpen.getValue() ? 2 : snapshot.track != null ? 1 : 0;
        composer.startReplaceGroup(screen);
        if (screen == 2) {
            sleepTimer(snapshot, controller, chosenMinutes, sleepOpen, composer);
        } else if (screen == 1) {
            ValueConsumer onOpen = tab -> "sleep".equals(tab) ? setTrue(sleepOpen) : onNavigate.invoke(tab);
            MediaEntry item = MediaEntry.toQueueSnapshot(MediaEntry.toMediaItem(snapshot.track));
            new PlayerControls(item, snapshot, controller, ColorValue.black, null, isFavorite, onToggleFavorite, onOpen, onAddToPlaylist)
                    .invoke(composer, 0);
        } else {
            MainScreens.text(composer, StringResources.stringResource(R.string.nothing_playing, composer));
        }
        composer.end(false);
    }

    private static Object setTrue(MutableState state) {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /** Pick the minutes until playback pauses (Off clears the timer); the dial shows the minutes left, up to an hour. */
    static void sleepTimer(PlayerSnapshot snapshot, PlaybackController controller, MutableState chosenMinutes, MutableState open, Composer composer) {
        Long end = snapshot.sleepTimer;
        Long minutesLeft = end == null ? null : Math.max(0L, (end - System.currentTimeMillis() + 59_999L) / 60_000L);
        MainScreens.column(composer, null, () -> {
            MainScreens.text(composer, StringResources.stringResource(R.string.sleep_timer, composer));
            ClockAndChartDrawer dial = new ClockAndChartDrawer(ColorValue.black, minutesLeft, SECONDARY_COLOR, ACCENT_COLOR, new ClockState(chosenMinutes));
            Canvases.canvas(SizeModifiers.size(EmptyModifier.instance, 200f), dial, composer, 0);
            MainScreens.text(composer, end == null ? StringResources.stringResource(R.string.sleep_timer_off, composer)
                    : composer.context.getString(R.string.sleep_timer_ends, android.text.format.DateFormat.getTimeFormat(composer.context).format(new Date(end))));
            MainScreens.row(composer, null, () -> {
                for (int minutes : SLEEP_MINUTES) {
                    MainScreens.button(composer, minutes == 0 ? StringResources.stringResource(R.string.sleep_off, composer)
                            : composer.context.getString(R.string.sleep_minutes, minutes), () -> {
                        chosenMinutes.setValue(minutes);
                        controller.setSleepTimer(minutes);
                        return Unit.INSTANCE;
                    }, false);
                }
            });
            MainScreens.button(composer, StringResources.stringResource(R.string.close, composer), () -> {
                open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, false);
        });
    }

    /** The queue tab: the session player's queue, the current track marked; tapping a track jumps to it. */
    public static void queue(PlayerSnapshot snapshot, PlaybackController controller, Composer composer, int changed) {
        Player player = controller.connection instanceof ControllerConnection ? ((ControllerConnection) controller.connection).player : null;
        List<MediaEntry> items = new ArrayList<>();
        for (int i = 0; player != null && i < player.getMediaItemCount(); i++) {
            items.add(MediaEntry.toQueueSnapshot(player.getCurrentTimeline().getWindow(i, player.window, 0L).mediaItem));
        }
        Function2 onJump = (tracks, index) -> {
            controller.dispatch((Saver) session -> {
                ((Player) session).seekTo((Integer) index, 0L);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        MainScreens.column(composer, SizeModifiers.fillMaxSize(EmptyModifier.instance, 1f), () -> {
            MainScreens.text(composer, StringResources.stringResource(R.string.queue, composer));
            for (int i = 0; i < items.size(); i++) {
                MainScreens.trackButton(composer, items, i, snapshot.track != null ? snapshot.track.id : null, onJump);
            }
        });
    }

    /** The equalizer tab: issue 12 fills it. */
    public static void equalizer(int changed, Composer composer) {
        MainScreens.text(composer, StringResources.stringResource(R.string.equalizer, composer));
    }
}
