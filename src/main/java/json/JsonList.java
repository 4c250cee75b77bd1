package json;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** A JSON array read into a list: nested objects become JsonMaps, nested arrays JsonLists. */
public final class JsonList {
    public final List<Object> items = new ArrayList<>();

    public JsonList(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            items.add(JsonMap.wrap(array.opt(i)));
        }
    }

    public final int getInt(int index) {
        Object item = items.get(index);
        return item instanceof Number ? ((Number) item).intValue() : Integer.parseInt(String.valueOf(item));
    }
}
