package app.status

import app.driver3.AppAliveTimeTracker
import io.reactivex.rxjava3.functions.Consumer

/**
 * Told of each order (booking) status event. Kind 8: the alive time tracker records the last one as
 * a crash key. Kind 9: the online state plugin's booking status step; its callers show no effect of it.
 */
internal class StatusCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        if (kind == 8) {
            (owner as AppAliveTimeTracker).analytics?.setCustomKey("ORDER_STATUS", value.toString())
        }
    }
}
