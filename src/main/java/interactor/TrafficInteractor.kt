package interactor

/** Traffic the dispatch reports for the driver's area. */
class TrafficInteractor {
    val traffic = Qh.h_2<Any>()
    fun trafficUpdates(): qh.k<Any> = traffic
}
