/*
 * Converts the user's equalizer presets to and from the JSON text the preferences store. encode
 * writes each preset as an object whose levels map has its integer Hz keys turned into strings.
 * decode reverses this, parsing the keys back with Integer.valueOf. Any malformed entry in decode
 * discards the whole list rather than only that preset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** User presets as the preferences keep them: a JSON array of {name, levels: {Hz: level}, bass}. */
public final class PresetCodec {
    private PresetCodec() {
    }

    public static String encode(List presets) {
        try {
            JSONArray array = new JSONArray();
            for (Object each : presets) {
                Preset preset = (Preset) each;
                JSONObject levels = new JSONObject();
                for (Object entry : preset.levels.entrySet()) {
                    // JSON object keys must be strings, so a level such as 60 → 300 is written as
                    // "60": 300.
                    levels.put(String.valueOf(((Map.Entry) entry).getKey()), ((Map.Entry) entry).getValue());
                }
                array.put(new JSONObject().put("name", preset.name).put("levels", levels).put("bass", preset.bass));
            }
            return array.toString();
        } catch (JSONException e) {
            // The JSONException is rethrown unchecked, so callers need not declare it.
            throw new IllegalArgumentException(e);
        }
    }

    /** The presets of an encoded list; an empty or unreadable text gives none. */
    public static List decode(String text) {
        List presets = new ArrayList();
        try {
            // Empty or non-array text throws JSONException here, which leads to the empty list
            // below.
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject preset = array.getJSONObject(i);
                JSONObject levels = preset.getJSONObject("levels");
                LinkedHashMap map = new LinkedHashMap();
                for (Iterator<String> keys = levels.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // A key that is not an integer throws NumberFormatException, which is caught
                    // together with JSONException.
                    map.put(Integer.valueOf(key), levels.getInt(key));
                }
                presets.add(new Preset(preset.getString("name"), map, preset.getInt("bass")));
            }
        } catch (JSONException | NumberFormatException e) {
            // Returns a fresh empty list and drops any presets parsed before the failure.
            return new ArrayList();
        }
        return presets;
    }
}
