/*
 * Kotlin no-argument function that applies saved audio-effect settings to the shared equalizer and
 * bass boost in AudioEffects, with the kind byte choosing the operation. Kind 0 restores the
 * equalizer from the first source found, in this order: the user preset whose userId matches
 * "selected_user", the hardware preset named by "hardware_name", a stored profile index, and
 * finally per-band levels. It then restores bass strength, and both effects take the enabled flag.
 * Kind 1 only schedules a kind-2 restorer. Kind 2, and any other kind, switches both effects on or
 * off and saves the flag under "enabled". Every call returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EqualizerRestorer implements Function0 {
   public final byte kind;
   /**
    * Every kind applies this flag to both effects, and kind 1 passes it on to the kind-2 restorer
    * it schedules.
    */
   public final boolean enabled;

   public EqualizerRestorer(byte kind, boolean enabled) {
      this.kind = kind;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      boolean enabled = this.enabled;
      switch (this.kind) {
         case 0: {
            Equalizer equalizer = AudioEffects.equalizer;
            if (equalizer != null) {
               Iterator iterator = AudioEffects.getUserPresets().iterator();
               Object item;
               String userId;
               SharedPreferences userPrefs;
               // Linear search that stops at the first preset whose userId equals the selected
               // user, or ends with item null when nothing matches. Without preferences the target
               // is null, so a preset whose userId is null would match.
               do {
                  if (!iterator.hasNext()) {
                     item = null;
                     break;
                  }
                  item = iterator.next();
                  userId = ((UserPreset) item).userId;
                  userPrefs = AudioEffects.prefs;
               } while (!Intrinsics.areEqual(userId, userPrefs != null ? userPrefs.getString("selected_user", null) : null));
               UserPreset preset = (UserPreset) item;
               SharedPreferences hardwarePrefs = AudioEffects.prefs;
               String hardwareName = hardwarePrefs != null ? hardwarePrefs.getString("hardware_name", null) : null;
               // indexOf gives -1 when the saved name is not among the equalizer's hardware names,
               // which skips the hardware-preset branch.
               int presetIndex = AudioEffects.getHardwareNames(equalizer).indexOf(hardwareName);
               SharedPreferences profilePrefs = AudioEffects.prefs;
               int profile;
               if (profilePrefs != null) {
                  // The default 8 is excluded by the profile check below, so an unset profile
                  // falls through to the per-band levels.
                  profile = profilePrefs.getInt("profile", 8);
               } else {
                  profile = 8;
               }
               if (preset != null) {
                  AudioEffects.applyUserPreset(equalizer, preset);
               } else if (presetIndex >= 0) {
                  equalizer.usePreset((short) presetIndex);
               } else if (profile >= 0 && profile < EqualizerPresets.presets.size() && profile != 8) {
                  AudioEffects.applyProfile(equalizer, profile);
               } else {
                  short numberOfBands = equalizer.getNumberOfBands();
                  for (int band = 0; band < numberOfBands; band++) {
                     SharedPreferences bandPrefs = AudioEffects.prefs;
                     // Each band's level is stored under "band_" plus the band's center frequency,
                     // defaulting to 0, and is clamped into the device's band level range before
                     // the cast to short.
                     equalizer.setBandLevel((short) band,
                           (short) RangeMath.clampInt(bandPrefs != null ? bandPrefs.getInt("band_" + equalizer.getCenterFreq((short) band), 0)
                           : 0, equalizer.getBandLevelRange()[0], equalizer.getBandLevelRange()[1]));
                  }
               }
               equalizer.setEnabled(enabled);
            }
            BassBoost bassBoost = AudioEffects.bassBoost;
            if (bassBoost != null) {
               if (bassBoost.getStrengthSupported()) {
                  SharedPreferences preferences = AudioEffects.prefs;
                  // The saved strength is clamped to 0..1000, so a stored 1500 becomes 1000.
                  // Strength is set only when the device supports it, but the enabled state is
                  // applied either way.
                  bassBoost.setStrength((short) RangeMath.clampInt(preferences != null ? preferences.getInt("bass", 0) : 0, 0, 1000));
               }
               bassBoost.setEnabled(enabled);
            }
            return result;
         }
         case 1: {
            // Does no work itself; the toggle and the save happen in the kind-2 restorer passed to
            // AudioEffects.schedule.
            AudioEffects.schedule(new EqualizerRestorer((byte) 2, enabled));
            return result;
         }
         default: {
            AudioEffect equalizer = AudioEffects.equalizer;
            if (equalizer != null) {
               equalizer.setEnabled(enabled);
            }
            AudioEffect bassBoost = AudioEffects.bassBoost;
            if (bassBoost != null) {
               bassBoost.setEnabled(enabled);
            }
            SharedPreferences preferences = AudioEffects.prefs;
            if (preferences != null) {
               // The flag is saved with apply, which writes asynchronously; if any step returns
               // null, the save is skipped.
               SharedPreferences.Editor editor = preferences.edit();
               if (editor != null) {
                  SharedPreferences.Editor updated = editor.putBoolean("enabled", enabled);
                  if (updated != null) {
                     updated.apply();
                  }
               }
            }
            return result;
         }
      }
   }
}
