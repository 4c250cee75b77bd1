package analytics

/** Logs an analytics event: its value under the event's name. */
interface EventLogger {
    fun log(value: Any?, name: String)
}
