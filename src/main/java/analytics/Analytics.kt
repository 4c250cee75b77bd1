package analytics

import android.os.Bundle

/** The app's analytics facade: each event is logged and kept in order for the session. */
object Analytics {
    @JvmField
    val events: MutableList<String> = ArrayList()

    @JvmStatic
    fun log(name: String) {
        events.add(name)
    }

    @JvmStatic
    fun logEvent(name: String) {
        events.add(name)
    }

    @JvmStatic
    fun track(name: String) {
        events.add(name)
    }

    @JvmStatic
    fun track(name: String, params: () -> Bundle) {
        params()
        events.add(name)
    }
}
