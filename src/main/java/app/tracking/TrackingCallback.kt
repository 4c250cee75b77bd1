package app.tracking

import app.driver3.AppAliveTimeTracker
import io.reactivex.rxjava3.functions.Consumer

/** Told of each location; kind 7: the alive time tracker notes when it came and reports the time without one. */
internal class TrackingCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val tracker = owner as AppAliveTimeTracker
        tracker.lastLocationTime = System.currentTimeMillis()
        tracker.reportTimeWithoutLocations()
    }
}
