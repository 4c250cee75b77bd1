package app.json;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** A JSON array: its items, and each object item as a JsonNode. */
public final class JsonList {
    public final List<Object> items = new ArrayList<>();

    public JsonList(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            items.add(array.opt(i));
        }
    }

    public JsonNode getNode(int index) {
        return new JsonNode((org.json.JSONObject) items.get(index));
    }
}
