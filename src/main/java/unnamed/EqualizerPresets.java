package unnamed;

import java.util.List;

public abstract class EqualizerPresets {
   public static final List PRESET_NAMES;
   public static final int[] BAND_FREQUENCIES;
   public static final List PRESET_GAINS;

   static {
      PRESET_NAMES = CollectionUtils.asList(new String[]{"Pop", "Rock", "Jazz", "Classical", "Electronic", "Vocal", "Bass", "Acoustic", "Custom", "Flat"});
      BAND_FREQUENCIES = new int[]{60, 230, 910, 3600, 14000};
      int[] var0 = new int[]{-100, 200, 400, 200, -100};
      int[] var1 = new int[]{500, 250, -150, 250, 450};
      int[] var2 = new int[]{250, 100, -100, 150, 300};
      PRESET_GAINS = CollectionUtils.asList(new int[][]{var0, var1, var2, new int[]{300, 150, -50, 100, 250}, new int[]{500, 250, 0, 150, 400}, new int[]{-250, -100, 250, 350, 0}, new int[]{600, 400, 100, 0, -100}, new int[]{200, 100, 200, 250, 150}});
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

         String trimmed = Strings.trim(builder.toString()).toString();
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

   public static List userPresets() {
      return prefs == null ? java.util.Collections.emptyList() : PresetCodec.decode(prefs.getString("user_presets", "[]"));
   }

   public static android.content.SharedPreferences.Editor edit(int flags) {
      return prefs == null ? null : prefs.edit();
   }

   /** Reads the user presets again into the state. */
   public static void reload(Object reason) {
      state.update(null, new PresetsState(userPresets(), ((PresetsState) state.getValue()).error));
   }
}
