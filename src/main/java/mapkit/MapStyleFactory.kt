package mapkit

import android.content.Context

/** Makes the map's night look; the map keeps it as given. */
object MapStyleFactory {
    @JvmStatic
    fun create(context: Context): MapStyle = MapStyle("night", context.packageName)

    data class MapStyle(val name: String, val owner: String)
}
