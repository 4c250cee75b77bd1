package core

import map.MapSettings
import prefs.KeyValueStore
import prefs.SessionSource

/**
 * What every presenter shares: the app's components and preferences, the session source, the map
 * choices and the menu items the current screen offers.
 */
class PresenterEnvironment(
    val components: AppComponents,
    val preferences: KeyValueStore,
    val sessionSource: SessionSource,
    private val mapSettings: MapSettings,
    private val fcmCenter: Any? = null,
) {
    var menuItems: List<Any> = emptyList()
        private set

    fun fcmCenter(): Any? = fcmCenter
    fun mapSettings(): MapSettings = mapSettings
    fun setMenuItems(items: List<Any>) { menuItems = items }
}
