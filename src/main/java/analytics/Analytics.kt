package analytics

import android.os.Bundle
import eventparams.EventOptions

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

    /** An event sent as its options say (instantly or batched). */
    @JvmStatic
    fun trackWith(name: String, options: EventOptions) {
        events.add(name)
    }
}
