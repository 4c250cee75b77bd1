package traffic

import map.MapController
import map.MapSettings
import mainview.DriverMainView
import prefs.KeyValueStore

/**
 * The traffic layer: on or off per account (saved in mapSettings); while on, traffic updates are
 * shown. The driver status and removed channels drop what no longer applies.
 */
class TrafficMapController(
    val fcmCenter: Any?,
    val persistentData: KeyValueStore,
    val configuration: Any?,
    private val mapSettings: MapSettings,
    private val account: io.reactivex.rxjava3.functions.Supplier<Any>,
    private val onTraffic: th.f_2<Any>,
) : MapController() {
    var view: DriverMainView? = null
        private set
    var driverStatus: Any? = null
    val channels = HashSet<String>()

    init {
        state.enabled = mapSettings.trafficEnabled(account.get() as String)
    }

    override fun setTrafficEnabled(enabled: Boolean) {
        super.setTrafficEnabled(enabled)
        mapSettings.setTrafficEnabled(account.get() as String, enabled)
    }

    fun attachView(view: DriverMainView?) {
        this.view = view
    }

    fun onTraffic(update: Any) {
        if (state.enabled && !released) onTraffic.accept(update)
    }
}
