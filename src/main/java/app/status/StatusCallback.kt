package app.status

import app.driver3.AppAliveTimeTracker
import io.reactivex.rxjava3.functions.Consumer

/** Told of each order status event; kind 8: the alive time tracker records the last one as a crash key. */
internal class StatusCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        (owner as AppAliveTimeTracker).analytics?.setCustomKey("ORDER_STATUS", value.toString())
    }
}
