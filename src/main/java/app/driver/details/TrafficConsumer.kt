package app.driver.details

import traffic.TrafficMapController

/** Feeds the traffic controller: 0 the driver status, 1 a removed channel, 2 a traffic update. */
class TrafficConsumer(private val controller: TrafficMapController, private val kind: Int) : th.f_2<Any> {
    override fun accept(o: Any) {
        when (kind) {
            0 -> controller.driverStatus = o
            1 -> controller.channels.remove(o as String)
            else -> controller.onTraffic(o!!)
        }
    }
}
