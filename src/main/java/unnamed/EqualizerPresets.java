package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class EqualizerPresets {
   public static final List PRESET_NAMES;
   public static final int[] BAND_FREQUENCIES;
   public static final List PRESET_GAINS;

   static {
      PRESET_NAMES = ArraysKt.asList(new String[]{"Pop", "Rock", "Jazz", "Classical", "Electronic", "Vocal", "Bass", "Acoustic", "Custom", "Flat"});
      BAND_FREQUENCIES = new int[]{60, 230, 910, 3600, 14000};
      PRESET_GAINS = ArraysKt.asList(new int[][]{new int[]{-100, 200, 400, 200, -100}, new int[]{500, 250, -150, 250, 450}, new int[]{250, 100, -100, 150, 300}, new int[]{300, 150, -50, 100, 250}, new int[]{500, 250, 0, 150, 400}, new int[]{-250, -100, 250, 350, 0}, new int[]{600, 400, 100, 0, -100}, new int[]{200, 100, 200, 250, 150}});
   }

   public static String format(String name, int index) {
      try {
         String truncated = Strings.truncateAt(name, '\u0000');
         StringBuilder builder = new StringBuilder();
         for (int i = 0; i < truncated.length(); ++i) {
            char c = truncated.charAt(i);
            if (!Character.isISOControl(c)) {
               builder.append(c);
            }
         }

         String trimmed = StringsKt.trim(builder.toString()).toString();
         return trimmed.length() == 0 ? Texts.concat("#", index + 1) : trimmed;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /** The presets' state, and the equalizer and preferences of the player's audio session once attached. */
   public static final StateStore state = new StateStore(new PresetsState(java.util.Collections.emptyList(), null));
   public static android.media.audiofx.Equalizer equalizer;
   public static android.content.SharedPreferences prefs;
   /** The ten presets the screen offers: 8 is Custom, the bands as the user set them, and 9 is Flat. */
   public static final List presets = PRESET_NAMES;
   public static BassBoost bassBoost;
   private static final Executor toggles = Executors.newSingleThreadExecutor(task -> {
      Thread thread = new Thread(task, "AudioEffects");
      thread.setDaemon(true);
      return thread;
   });

   public static List userPresets() {
      return prefs == null ? java.util.Collections.emptyList() : PresetCodec.decode(prefs.getString("user_presets", "[]"));
   }

   public static android.content.SharedPreferences.Editor edit(int flags) {
      return prefs == null ? null : prefs.edit();
   }

   /** Reads the user presets again into the state, which then shows no refusal. */
   public static void reload(Object reason) {
      state.update(null, new PresetsState(userPresets(), null));
   }

   /** Attaches the equalizer and bass boost to the player's audio session and restores their saved settings. */
   public static void attach(Context context, int audioSession) {
      release();
      prefs = context.getSharedPreferences("equalizer", Context.MODE_PRIVATE);
      try {
         equalizer = new Equalizer(0, audioSession);
         bassBoost = new BassBoost(0, audioSession);
      } catch (RuntimeException e) {
         // A device without these effects leaves them unavailable.
         android.util.Log.w("AudioEffects", "Audio effects unavailable", e);
      }
      new EqualizerRestorer((byte) 0, prefs.getBoolean("enabled", false)).invoke();
      reload(null);
   }

   /** Releases the effects with the player: until the next attach they are unavailable. */
   public static void release() {
      if (equalizer != null) {
         equalizer.release();
      }
      if (bassBoost != null) {
         bassBoost.release();
      }
      equalizer = null;
      bassBoost = null;
      prefs = null;
   }

   /** The device's own presets, their names cleaned. */
   public static List getHardwareNames(Equalizer equalizer) {
      List names = new ArrayList();
      for (short preset = 0; preset < equalizer.getNumberOfPresets(); preset++) {
         names.add(format(equalizer.getPresetName(preset), preset));
      }
      return names;
   }

   /** Each band takes the preset's level at its frequency in Hz, or 0 where the preset has none. */
   public static void applyUserPreset(Equalizer equalizer, UserPreset userPreset) {
      LinkedHashMap levels = ((Preset) userPreset).levels;
      for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
         Object level = levels.get(equalizer.getCenterFreq(band) / 1000);
         setLevel(equalizer, band, level != null ? (Integer) level : 0);
      }
   }

   /** Each band takes the profile's gain at the nearest of BAND_FREQUENCIES; Flat, past the gain rows, is zero everywhere. */
   public static void applyProfile(Equalizer equalizer, int profile) {
      int[] gains = profile < PRESET_GAINS.size() ? (int[]) PRESET_GAINS.get(profile) : new int[BAND_FREQUENCIES.length];
      for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
         double hz = Math.max(1, equalizer.getCenterFreq(band) / 1000);
         int nearest = 0;
         for (int i = 1; i < BAND_FREQUENCIES.length; i++) {
            if (Math.abs(Math.log(BAND_FREQUENCIES[i] / hz)) < Math.abs(Math.log(BAND_FREQUENCIES[nearest] / hz))) {
               nearest = i;
            }
         }
         setLevel(equalizer, band, gains[nearest]);
      }
   }

   /** Runs a toggle off the caller's thread, toggles in the order given. */
   public static void schedule(EqualizerRestorer restorer) {
      toggles.execute(restorer::invoke);
   }

   /** Chooses one of the ten presets (Custom keeps the bands as they are) and saves the bands it gives. */
   public static void chooseProfile(int profile) {
      if (profile != 8) {
         applyProfile(equalizer, profile);
      }
      SharedPreferences.Editor editor = edit(0).remove("selected_user").remove("hardware_name").putInt("profile", profile);
      for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
         editor.putInt("band_" + equalizer.getCenterFreq(band), equalizer.getBandLevel(band));
      }
      editor.apply();
   }

   /** Moves a band, clamped to the level range: the bands become Custom. */
   public static void setBand(short band, int level) {
      setLevel(equalizer, band, level);
      chooseProfile(8);
   }

   /** Sets the bass boost, clamped to 0..1000, where the device can set its strength. */
   public static void setBass(int strength) {
      int clamped = RangeMath.clampInt(strength, 0, 1000);
      if (bassBoost != null && bassBoost.getStrengthSupported()) {
         bassBoost.setStrength((short) clamped);
      }
      edit(0).putInt("bass", clamped).apply();
   }

   public static void chooseHardware(int index, String name) {
      equalizer.usePreset((short) index);
      edit(0).remove("selected_user").putString("hardware_name", name).apply();
   }

   public static void chooseUser(Preset preset) {
      applyUserPreset(equalizer, preset);
      edit(0).putString("selected_user", preset.name).apply();
      setBass(preset.bass);
   }

   private static void setLevel(Equalizer equalizer, short band, int level) {
      short[] range = equalizer.getBandLevelRange();
      equalizer.setBandLevel(band, (short) RangeMath.clampInt(level, range[0], range[1]));
   }
}
