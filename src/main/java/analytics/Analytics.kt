package analytics

import android.os.Bundle
import android.util.Log
import eventparams.EventOptions

/** The app's analytics facade: every event is logged and kept in order for the session. */
object Analytics {
    @JvmField
    val events: MutableList<String> = ArrayList()

    @JvmField val tracked = ArrayList<String>()

    @JvmStatic
    fun log(name: String) {
        events.add(name)
    }

    @JvmStatic
    fun logEvent(name: String) {
        events.add(name)
    }

    @JvmStatic fun track(name: String) = trackWith(name, EventOptions(Delivery.BATCHED, 0))

    @JvmStatic
    fun track(name: String, params: () -> Bundle) {
        params()
        track(name)
    }

    @JvmStatic fun trackWith(name: String, options: EventOptions) {
        events.add(name)
        tracked.add(name)
        Log.i("Analytics", "$name (${options.delivery})")
    }
}
