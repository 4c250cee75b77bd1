package json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object read into a map: nested objects become JsonMaps, nested arrays JsonLists. */
public final class JsonMap {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public JsonMap(String json) {
        this(parse(json));
    }

    public JsonMap(JSONObject object) {
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, wrap(object.opt(key)));
        }
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a JSON object: " + json, e);
        }
    }

    static Object wrap(Object value) {
        if (value instanceof JSONObject) {
            return new JsonMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return new JsonList((JSONArray) value);
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** The value as text, or the fallback when the key is missing or null. */
    public final String getString(String key, String fallback) {
        Object value = values.get(key);
        return value == null ? fallback : String.valueOf(value);
    }

    /** The array under the key (empty when there is none). */
    public final JsonList getList(String key) {
        Object value = values.get(key);
        return value instanceof JsonList ? (JsonList) value : new JsonList(new JSONArray());
    }
}
