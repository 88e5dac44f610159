/*
 * Draws the settings tab with the composer: settingsScreen shows a message line and, once settings
 * have loaded, the fields from settingFields plus an export button. Every field hands a key and a
 * new value to one save function, which posts a SettingUpdate for the app's AppSettingsStore
 * through Results.post, together with the message state. Text fields parse through number, and
 * set-valued settings are rebuilt through with, so the settings object being shown is left as it
 * is.
 */
package unnamed;

import com.elritra.axmusic.AxMusicApplication;
import com.elritra.axmusic.R;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The settings tab, merged here with Compose UI's stringResource under the name MainTabContent calls (loadString). */
public final class Async {
    /**
     * This is indexed by ThemeMode.ordinal, so its order must stay SYSTEM, LIGHT, DARK.
     */
    private static final int[] THEME_LABELS = {R.string.theme_system, R.string.theme_light, R.string.theme_dark};
    /**
     * These are the saved tags; "system" gets a string resource as its label, and each of the
     * others its language's own name.
     */
    private static final String[] LANGUAGES = {"system", "en", "ru", "uz"};

    private Async() {
    }

    public static String loadString(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    /**
     * The settings tab: each setting is saved through AppSettingsStore.update as it
     * changes, and a refusal shows its message; the last button exports the settings.
     */
    public static void settingsScreen(RepositoryHolder viewModel, AppSettings settings, Function1 onNavigate, Function0 onPick,
                                      Function0 onExport, Function0 onRequest, Composer composer, int changed) {
        AppSettingsStore store = ((AxMusicApplication) composer.context.getApplicationContext()).getAppComponent().getSettingsStore();
        // The message is remembered across recompositions, and null draws as an empty line.
        MutableState message = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(null));
        MainScreens.column(composer, SizeModifiers.fillMaxSize(EmptyModifier.instance, 1f), () -> {
            MainScreens.text(composer, loadString(R.string.tab_settings, composer));
            MainScreens.text(composer, message.getValue() == null ? "" : (String) message.getValue());
            // The settings arrive once the store has been read; the fields start from them.
            composer.startReplaceGroup(settings == null ? 0 : 1);
            if (settings != null) {
                // The keys sent here are "theme", "accent", "high_contrast", "reduce_motion",
                // "minimum_duration_ms", "home_sections", "language" and "excluded_folders".
                settingFields(settings, (key, value) -> Results.post(viewModel, message, new SettingUpdate(store, (String) key, value)), composer);
                MainScreens.button(composer, loadString(R.string.export_settings, composer), onExport, false);
            }
            composer.end(false);
        });
    }

    private static void settingFields(AppSettings settings, Function2<Object, Object, Object> save, Composer composer) {
        // The colour is shown as # and eight upper-case hex digits, so 0xFF112233 gives
        // "#FF112233"; it is remembered, so a later settings value does not reset the text being
        // edited.
        MutableState accent = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(String.format("#%08X", settings.getAccentColor())));
        // Stored milliseconds are shown as whole seconds: 30000 gives "30", and 1500 gives "1".
        MutableState minimum = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(String.valueOf(settings.getMinimumDurationMs() / 1000)));
        MutableState folder = (MutableState) MainScreens.remember(composer, () -> new SnapshotState(""));
        Modifier wide = SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1f);
        MainScreens.text(composer, loadString(R.string.theme, composer));
        MainScreens.row(composer, null, () -> {
            for (ThemeMode mode : ThemeMode.values()) {
                MainScreens.button(composer, loadString(THEME_LABELS[mode.ordinal()], composer), () -> save.invoke("theme", mode), settings.getTheme() == mode);
            }
        });
        TextFields.textField((String) accent.getValue(), text -> {
            accent.setValue(text);
            // The text stays as typed even when it is refused; "#FF112233" is parsed as hex
            // without the #, and "xyz" sends -1.
            return save.invoke("accent", number(((String) text).replace("#", ""), 16, 1));
        }, loadString(R.string.accent_color, composer), wide, composer);
        MainScreens.row(composer, null, () -> {
            MainScreens.button(composer, loadString(R.string.high_contrast, composer),
                    () -> save.invoke("high_contrast", !settings.getHighContrast()), settings.getHighContrast());
            MainScreens.button(composer, loadString(R.string.reduce_motion, composer),
                    () -> save.invoke("reduce_motion", !settings.getReduceMotion()), settings.getReduceMotion());
        });
        TextFields.textField((String) minimum.getValue(), text -> {
            minimum.setValue(text);
            // Seconds go back to milliseconds: "45" sends 45000, and an empty field sends -1.
            return save.invoke("minimum_duration_ms", number((String) text, 10, 1000));
        }, loadString(R.string.minimum_duration, composer), wide, composer);
        MainScreens.text(composer, loadString(R.string.home_sections, composer));
        MainScreens.row(composer, null, () -> {
            // SECTIONS and SECTION_LABELS are read at the same index, so the two must line up.
            for (int i = 0; i < MainScreens.SECTIONS.length; i++) {
                String section = MainScreens.SECTIONS[i];
                boolean shown = settings.getHomeSections().contains(section);
                MainScreens.button(composer, loadString(MainScreens.SECTION_LABELS[i], composer),
                        () -> save.invoke("home_sections", with(settings.getHomeSections(), section, !shown)), shown);
            }
        });
        MainScreens.text(composer, loadString(R.string.language, composer));
        MainScreens.row(composer, null, () -> {
            for (String language : LANGUAGES) {
                Locale locale = Locale.forLanguageTag(language);
                // Each language is named in itself, so "ru" appears in Russian, through
                // getDisplayLanguage with its own locale.
                MainScreens.button(composer, language.equals("system") ? loadString(R.string.language_system, composer) : locale.getDisplayLanguage(locale),
                        () -> save.invoke("language", language), settings.getLanguage().equals(language));
            }
        });
        MainScreens.text(composer, loadString(R.string.excluded_folders, composer));
        // There is one row per excluded folder, and its button saves the set without that folder.
        for (String each : settings.getExcludedFolders()) {
            MainScreens.row(composer, null, () -> {
                MainScreens.text(composer, each);
                MainScreens.button(composer, loadString(R.string.remove, composer),
                        () -> save.invoke("excluded_folders", with(settings.getExcludedFolders(), each, false)), false);
            });
        }
        TextFields.textField((String) folder.getValue(), new StateSetterLambda(folder, (byte) 0), loadString(R.string.folder, composer), wide, composer);
        MainScreens.button(composer, loadString(R.string.exclude_folder, composer), () -> {
            // The field's text is added as typed, and then the field is cleared.
            save.invoke("excluded_folders", with(settings.getExcludedFolders(), (String) folder.getValue(), true));
            folder.setValue("");
            return Unit.INSTANCE;
        }, false);
    }

    /** The number in text, times factor; -1, which every setting refuses, when text holds none. */
    private static long number(String text, int radix, long factor) {
        try {
            // parseLong throws NumberFormatException on empty or malformed text, and multiplyExact
            // throws ArithmeticException on overflow, for example 9223372036854775807 seconds
            // times 1000; both become -1.
            return Math.multiplyExact(Long.parseLong(text.trim(), radix), factor);
        } catch (NumberFormatException | ArithmeticException e) {
            return -1L;
        }
    }

    private static Set<String> with(Set<String> set, String item, boolean present) {
        // A LinkedHashSet copy keeps the input's order and leaves the passed set unchanged; adding
        // a present item or removing an absent one yields an equal copy.
        Set<String> result = new LinkedHashSet<>(set);
        if (present) {
            result.add(item);
        } else {
            result.remove(item);
        }
        return result;
    }
}
