package app.settings;

import java.util.HashSet;
import org.json.JSONArray;
import org.json.JSONException;

/** Reads the settings' JSON. */
public final class SettingsParser {

    private SettingsParser() {
    }

    /** The strings of a JSON array, or null when there is no text or it is not such an array. */
    public static HashSet toSet(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            HashSet<String> set = new HashSet<>();
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
            return set;
        } catch (JSONException e) {
            return null;
        }
    }
}
