package app.telemetry

import org.json.JSONObject

/** A parameter of a mapped event: a fixed value, or the text of the view at its path. */
class EventParameter(json: JSONObject) {
    val name: String = json.getString("name")
    val value: String = json.optString("value")
    val pathType: String = json.optString("path_type", "absolute")
    val path: List<PathElement> = json.optJSONArray("path").let { array ->
        if (array == null) emptyList() else List(array.length()) { PathElement(array.getJSONObject(it)) }
    }
}
