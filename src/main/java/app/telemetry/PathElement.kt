package app.telemetry

import org.json.JSONObject

/** One step of a view path in an event mapping: the view's class, index and the texts it must have. */
class PathElement(json: JSONObject) {
    val className: String = json.getString("class_name")
    val index: Int = json.optInt("index", -1)
    val id: Int = json.optInt("id")
    val text: String = json.optString("text")
    val tag: String = json.optString("tag")
    val description: String = json.optString("description")
    val hint: String = json.optString("hint")
    val matchBitmask: Int = json.optInt("match_bitmask")
}
