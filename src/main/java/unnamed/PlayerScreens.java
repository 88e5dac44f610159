/*
 * Builds the player screen, the queue tab and the equalizer tab as functions drawn on a Composer.
 * The player screen keeps three remembered states and picks one of four views on each composition:
 * the tag editor, the sleep timer, the controls, or a placeholder. Buttons inside the controls
 * switch between these views by setting those states. Playback commands go through
 * PlaybackController.dispatch. Equalizer changes go to EqualizerPresets and bump a revision
 * counter so that the tab is drawn again.
 */
package unnamed;

import com.elritra.axmusic.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The player screen with its sleep timer, and the queue and equalizer tabs. */
public final class PlayerScreens {
    /**
     * Passed as the second colour to both the sleep dial and the equalizer curve.
     */
    private static final long SECONDARY_COLOR = 0xFF3B82F6L;
    /**
     * One button is drawn per entry, in this order. The entry 0 becomes the Off button and sends
     * setSleepTimer(0), which clears the timer.
     */
    private static final int[] SLEEP_MINUTES = {0, 15, 30, 45, 60, 90};

    private PlayerScreens() {
    }

    /**
     * The player controls for the current track, or the sleep timer once its button is pressed. The queue and
     * equalizer buttons and the menu go to onNavigate with the tab to show.
     */
    public static void player(PlayerSnapshot snapshot, PlaybackController controller, boolean isFavorite, Function0 onToggleFavorite,
                              Function1 onNavigate, Function0 onAddToPlaylist, Composer composer, int changed) {
        // These flags are held in remembered states, so they survive recomposition. This lets a
        // tapped button change the view on the next pass.
        MutableState sleepOpen = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(Boolean.FALSE));
        MutableState chosenMinutes = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(0));
        MutableState tagsOpen = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(Boolean.FALSE));
        // The sleep timer takes precedence over everything, even when no track is loaded. With no
        // track the placeholder wins over an open tag editor. For example, sleepOpen false, a
        // track present and tagsOpen true gives 3.
        int screen = (Boolean) sleepOpen.getValue() ? 2 : snapshot.track == null ? 0 : (Boolean) tagsOpen.getValue() ? 3 : 1;
        // The group is keyed by the screen number, so each view is built in its own group. The
        // composer.end call at the end closes it for every branch.
        composer.startReplaceGroup(screen);
        if (screen == 3) {
            // The controller must also be a RepositoryHolder, or this cast throws
            // ClassCastException.
            tagEditor(snapshot.track, (RepositoryHolder) controller, tagsOpen, composer);
        } else if (screen == 2) {
            sleepTimer(snapshot, controller, chosenMinutes, sleepOpen, composer);
        } else if (screen == 1) {
            // "sleep" and "tags" only flip the local states. Every other tab name, such as
            // "queue", "eq" or "settings", is passed on to onNavigate.
            Function1 onOpen = tab -> "sleep".equals(tab) ? setTrue(sleepOpen) : "tags".equals(tab) ? setTrue(tagsOpen) : onNavigate.invoke(tab);
            // The round trip through a media item yields a MediaEntry carrying only the fields the
            // media item keeps, with any null text turned into "".
            MediaEntry item = MediaEntry.toQueueSnapshot(MediaEntry.toMediaItem(snapshot.track));
            new PlayerControls(item, snapshot, controller, ColorValue.black, null, isFavorite, onToggleFavorite, onOpen, onAddToPlaylist)
                    .invoke(composer, 0);
        } else {
            // This is screen 0: no current track and no sleep timer open.
            MainScreens.text(composer, StringResources.stringResource(R.string.nothing_playing, composer));
        }
        composer.end(false);
    }

    /**
     * Returns Unit so that it can serve as the result of the Function1 in onOpen.
     */
    private static Object setTrue(MutableState state) {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /** The current track's title, artist and album to edit; Save writes them (TagEdit), a refusal shows its message. */
    static void tagEditor(FetchParams track, RepositoryHolder viewModel, MutableState open, Composer composer) {
        // The fields start from the track's current tags when first remembered. Later edits live
        // only in these states until Save is tapped.
        MutableState title = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(track.title));
        MutableState artist = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(track.artist));
        MutableState album = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(track.album));
        MutableState message = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(null));
        MainScreens.column(composer, null, () -> {
            MainScreens.text(composer, StringResources.stringResource(R.string.edit_tags, composer));
            TextFields.textField((String) title.getValue(), new StateSetterLambda(title, (byte) 0), StringResources.stringResource(R.string.tag_title, composer), EmptyModifier.instance, composer);
            TextFields.textField((String) artist.getValue(), new StateSetterLambda(artist, (byte) 0), StringResources.stringResource(R.string.tag_artist, composer), EmptyModifier.instance, composer);
            TextFields.textField((String) album.getValue(), new StateSetterLambda(album, (byte) 0), StringResources.stringResource(R.string.tag_album, composer), EmptyModifier.instance, composer);
            // A null message shows as empty text, so the line keeps its place before any save.
            MainScreens.text(composer, message.getValue() == null ? "" : (String) message.getValue());
            MainScreens.row(composer, null, () -> {
                // The field values are read when Save is tapped, not when the screen is composed,
                // so the latest typing is what gets written for this track id.
                MainScreens.button(composer, StringResources.stringResource(R.string.save, composer), () -> Results.post(viewModel, message,
                        new TagEdit(viewModel.repository, track.id, new WavTags((String) title.getValue(), (String) artist.getValue(), (String) album.getValue()))), false);
                MainScreens.button(composer, StringResources.stringResource(R.string.close, composer), () -> {
                    // Closing only clears the flag. player() then shows the controls again on its
                    // next composition.
                    open.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, false);
            });
        });
    }

    /** Pick the minutes until playback pauses (Off clears the timer); the dial shows the minutes left, up to an hour. */
    static void sleepTimer(PlayerSnapshot snapshot, PlaybackController controller, MutableState chosenMinutes, MutableState open, Composer composer) {
        Long end = snapshot.sleepTimer;
        // Rounds the time left up to whole minutes and clamps it at zero. For example, 90,001 ms
        // left gives (90,001 + 59,999) / 60,000 = 2. At 120,000 ms past the end, integer division
        // gives -1, which is clamped to 0. A null end keeps minutesLeft null.
        Long minutesLeft = end == null ? null : Math.max(0L, (end - System.currentTimeMillis() + 59_999L) / 60_000L);
        MainScreens.column(composer, null, () -> {
            MainScreens.text(composer, StringResources.stringResource(R.string.sleep_timer, composer));
            // Integer.toUnsignedLong turns the ARGB int into a long without sign extension. For
            // example, the int 0xFF000000 becomes 0xFF000000L rather than a negative value.
            ClockAndChartDrawer dial = new ClockAndChartDrawer(Integer.toUnsignedLong(composer.host.textColor), minutesLeft, SECONDARY_COLOR,
                    Integer.toUnsignedLong(composer.host.accent), new ClockState(chosenMinutes));
            Canvases.canvas(SizeModifiers.size(EmptyModifier.instance, 200f), dial, composer, 0);
            // The end time is formatted with android.text.format.DateFormat, which follows the
            // device's 12- or 24-hour setting.
            MainScreens.text(composer, end == null ? StringResources.stringResource(R.string.sleep_timer_off, composer)
                    : composer.context.getString(R.string.sleep_timer_ends, android.text.format.DateFormat.getTimeFormat(composer.context).format(new Date(end))));
            MainScreens.row(composer, null, () -> {
                for (int minutes : SLEEP_MINUTES) {
                    MainScreens.button(composer, minutes == 0 ? StringResources.stringResource(R.string.sleep_off, composer)
                            : composer.context.getString(R.string.sleep_minutes, minutes), () -> {
                        // Setting chosenMinutes updates the dial's selection right away.
                        // setSleepTimer then sends IntEvent kind 4 with the minutes to the
                        // service.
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
        // Without a ControllerConnection the player stays null, and the loop below yields an empty
        // queue.
        Player player = controller.connection instanceof ControllerConnection ? ((ControllerConnection) controller.connection).player : null;
        List<MediaEntry> items = new ArrayList<>();
        // The null check sits in the loop condition, so no window is read without a player. Each
        // window of the current timeline is converted back into a MediaEntry.
        for (int i = 0; player != null && i < player.getMediaItemCount(); i++) {
            items.add(MediaEntry.toQueueSnapshot(player.getCurrentTimeline().getWindow(i, player.window, 0L).mediaItem));
        }
        // The list argument is ignored. Only the tapped index is sent, as IntEvent kind 5.
        Function2 onJump = (tracks, index) -> {
            controller.dispatch(new IntEvent((Integer) index, (byte) 5));
            return Unit.INSTANCE;
        };
        MainScreens.column(composer, SizeModifiers.fillMaxSize(EmptyModifier.instance, 1f), () -> {
            MainScreens.text(composer, StringResources.stringResource(R.string.queue, composer));
            for (int i = 0; i < items.size(); i++) {
                // The current track's id, or null when nothing plays, is passed along with each
                // row so that the current one can be marked.
                MainScreens.trackButton(composer, items, i, snapshot.track != null ? snapshot.track.id : null, onJump);
            }
        });
    }

    /**
     * The equalizer tab: its switch, the ten presets with the device's and the user's own, the bands' response curve, a
     * slider for each band and one for the bass boost, and saving the bands as a user preset.
     */
    public static void equalizer(int changed, Composer composer) {
        // A counter that change increments after each equalizer action.
        MutableState revision = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(0));
        // Stays null until the switch is tapped. After that it overrides equalizer.getEnabled(),
        // so the label follows the tap at once.
        MutableState shownEnabled = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(null));
        MutableState presetName = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(""));
        // Each change counts a revision, which composes the tab again with what the effects now hold.
        java.util.function.Function<Runnable, Function0> change = action -> () -> {
            action.run();
            revision.setValue((Integer) revision.getValue() + 1);
            return Unit.INSTANCE;
        };
        // The value is read though not used. Reading it ties this composition to the counter, so
        // each increment draws the tab again.
        revision.getValue();
        android.media.audiofx.Equalizer equalizer = EqualizerPresets.equalizer;
        android.content.SharedPreferences prefs = EqualizerPresets.prefs;
        // Without an equalizer or preferences, only the message is drawn and nothing else.
        if (equalizer == null || prefs == null) {
            MainScreens.text(composer, StringResources.stringResource(R.string.equalizer_unavailable, composer));
            return;
        }
        boolean enabled = shownEnabled.getValue() != null ? (Boolean) shownEnabled.getValue() : equalizer.getEnabled();
        PresetsState state = (PresetsState) EqualizerPresets.state.getValue();
        java.util.List hardware = EqualizerPresets.getHardwareNames(equalizer);
        String user = prefs.getString("selected_user", null);
        String device = prefs.getString("hardware_name", null);
        // The one shown chosen is the one a restart restores: the user's preset, else the device's, else the profile.
        boolean userChosen = state.userPresets.stream().anyMatch(each -> ((Preset) each).name.equals(user));
        // A device preset counts as chosen only when no user preset matched and the stored name is
        // among this device's presets.
        boolean deviceChosen = !userChosen && hardware.contains(device);
        // -1 matches no preset index, so no profile button is highlighted when a user or device
        // preset is chosen. If no profile is stored, 8 is used.
        int profile = userChosen || deviceChosen ? -1 : prefs.getInt("profile", 8);
        // range[0] and range[1] are the lowest and highest band levels in millibels. They bound
        // both the curve and each band slider.
        short[] range = equalizer.getBandLevelRange();
        Modifier wide = SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1f);
        MainScreens.column(composer, wide, () -> {
            MainScreens.button(composer, StringResources.stringResource(enabled ? R.string.equalizer_on : R.string.equalizer_off, composer), () -> {
                // shownEnabled is flipped before EqualizerRestorer receives the new value, so the
                // button shows the new state on the next pass.
                shownEnabled.setValue(!enabled);
                return new EqualizerRestorer((byte) 1, !enabled).invoke();
            }, enabled);
            // Lays the presets out five per row, for example indices 0–4 and then 5–9. The inner
            // loop reads five names per row, so the list size must be a multiple of five.
            for (int first = 0; first < EqualizerPresets.presets.size(); first += 5) {
                int from = first;
                MainScreens.row(composer, null, () -> {
                    for (int i = from; i < from + 5; i++) {
                        // Copying the index into a local gives each click lambda its own
                        // effectively final value.
                        int chosen = i;
                        MainScreens.button(composer, (String) EqualizerPresets.presets.get(i),
                                change.apply(() -> EqualizerPresets.chooseProfile(chosen)), i == profile);
                    }
                });
            }
            MainScreens.row(composer, null, () -> {
                for (int i = 0; i < hardware.size(); i++) {
                    int index = i;
                    String name = (String) hardware.get(i);
                    // A device button is highlighted only when deviceChosen is true and its name
                    // equals the stored one.
                    MainScreens.button(composer, name, change.apply(() -> EqualizerPresets.chooseHardware(index, name)), deviceChosen && name.equals(device));
                }
                for (Object each : state.userPresets) {
                    Preset preset = (Preset) each;
                    MainScreens.button(composer, preset.name, change.apply(() -> EqualizerPresets.chooseUser(preset)), userChosen && preset.name.equals(user));
                }
            });
            java.util.List points = new java.util.ArrayList();
            for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
                // getCenterFreq returns milliHertz, so dividing by 1000 gives Hz; for example,
                // 60,000 becomes 60. The level is the band's current millibel value, used as
                // point.index below.
                points.add(new DataPoint(equalizer.getCenterFreq(band) / 1000, equalizer.getBandLevel(band)));
            }
            // With zero bands the curve is not drawn.
            if (!points.isEmpty()) {
                ClockAndChartDrawer curve = new ClockAndChartDrawer(points, new ChartScale(range[0], range[1]), Integer.toUnsignedLong(composer.host.textColor),
                        SECONDARY_COLOR, Integer.toUnsignedLong(composer.host.accent));
                Canvases.canvas(SizeModifiers.fillMaxWidth(SizeModifiers.size(EmptyModifier.instance, 160f), 1f), curve, composer, 0);
            }
            for (short band = 0; band < points.size(); band++) {
                short index = band;
                DataPoint point = (DataPoint) points.get(band);
                MainScreens.text(composer, composer.context.getString(R.string.band_hz, point.value));
                // The slider's float value is rounded to an int level. Passing it through change
                // also increments the revision, so the curve redraws after each move.
                Sliders.slider(point.index, value -> change.apply(() -> EqualizerPresets.setBand(index, Math.round((Float) value))).invoke(), wide,
                        true, null, null, null, 0, null, null, new ClosedFloatRange(range[0], range[1]), composer, 0, 0, 0);
            }
            MainScreens.text(composer, StringResources.stringResource(R.string.bass_boost, composer));
            // The bass slider starts from the stored "bass" value (0 if none is stored) and spans
            // 0 to 1000.
            Sliders.slider(prefs.getInt("bass", 0), value -> change.apply(() -> EqualizerPresets.setBass(Math.round((Float) value))).invoke(), wide,
                    true, null, null, null, 0, null, null, new ClosedFloatRange(0f, 1000f), composer, 0, 0, 0);
            TextFields.textField((String) presetName.getValue(), value -> {
                presetName.setValue(value);
                return Unit.INSTANCE;
            }, StringResources.stringResource(R.string.preset_name, composer), wide, composer);
            // The name typed so far is passed to TaggedAction kind 4. The field is cleared only
            // when the callback reports that the preset was saved.
            MainScreens.button(composer, StringResources.stringResource(R.string.save_preset, composer), change.apply(() -> new TaggedAction((ResultCallback) saved -> {
                if (saved) {
                    presetName.setValue("");
                }
            }, presetName.getValue(), (byte) 4).invoke()), false);
            if (state.error != null) {
                // Indexed by state.error.ordinal(), so the error constants must stay in this
                // order: invalid name, duplicate name, limit reached, unavailable.
                int[] messages = {R.string.preset_invalid_name, R.string.preset_duplicate_name, R.string.preset_limit_reached, R.string.equalizer_unavailable};
                MainScreens.text(composer, StringResources.stringResource(messages[state.error.ordinal()], composer));
            }
        });
    }
}
