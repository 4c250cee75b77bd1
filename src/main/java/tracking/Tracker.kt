package tracking

import android.content.Context
import app.driver.services.BookingType
import java.util.WeakHashMap

/** Follows the offer on screen: which kind of booking is being offered and since when. */
class Tracker private constructor() {
    @JvmField
    var active: BookingType? = null
    @JvmField
    var startedAt: Long = 0L

    fun start(type: BookingType) {
        active = type
        startedAt = System.currentTimeMillis()
    }

    fun stop() {
        active = null
        startedAt = 0L
    }

    companion object {
        private val trackers = WeakHashMap<Context, Tracker>()

        /** One tracker per application. */
        @JvmStatic
        fun from(context: Context): Tracker =
            synchronized(trackers) { trackers.getOrPut(context.applicationContext ?: context) { Tracker() } }
    }
}
