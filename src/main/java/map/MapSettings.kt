package map

import prefs.KeyValueStore

/** Map layer choices, saved per account. */
class MapSettings(private val store: KeyValueStore) {
    fun trafficEnabled(account: String): Boolean = store.read("map_traffic_$account").toBoolean()
    fun setTrafficEnabled(account: String, enabled: Boolean) = store.write("map_traffic_$account", enabled.toString())
}
