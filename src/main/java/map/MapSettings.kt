package map

import prefs.KeyValueStore

/** Map layer choices, saved per account. */
class MapSettings(private val store: KeyValueStore) {
    fun trafficEnabled(account: String): Boolean = store.read("map_traffic_$account").toBoolean()
    fun setTrafficEnabled(account: String, enabled: Boolean) = store.write("map_traffic_$account", enabled.toString())
    /** Another layer's switch ("heatmap", "drivers"), saved as traffic is. */
    fun layerEnabled(layer: String, account: String): Boolean = store.read("map_${layer}_$account").toBoolean()
    fun setLayerEnabled(layer: String, account: String, enabled: Boolean) = store.write("map_${layer}_$account", enabled.toString())
}
