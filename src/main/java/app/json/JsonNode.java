package app.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object read from text: its numbers, texts and arrays by name. */
public final class JsonNode {
    public final JSONObject object;

    public JsonNode(String json) {
        try {
            this.object = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a JSON object", e);
        }
    }

    JsonNode(JSONObject object) {
        this.object = object;
    }

    /** The whole number under name; throws when it is missing or not a number. */
    public int getInt(String name) {
        try {
            return object.getInt(name);
        } catch (JSONException e) {
            throw new IllegalStateException("No number " + name, e);
        }
    }

    /** The text under name, or fallback when it is missing. */
    public String getString(String name, String fallback) {
        return object.optString(name, fallback);
    }

    /** The array under name, or null when there is none. */
    public JsonList getArray(String name) {
        JSONArray array = object.optJSONArray(name);
        return array == null ? null : new JsonList(array);
    }
}
