package monitoring

/** Reports app health; a plain local log here. */
class MonitoringClient {
    val reports = ArrayList<Throwable>()
}
