package session

/** The device clock against the server's: drift is device time minus server time, in ms; the server's time runs on by the time elapsed since it came. */
class ServerClock(private val now: () -> Long = System::currentTimeMillis, private val elapsed: () -> Long = android.os.SystemClock::elapsedRealtime) {
    /** The server's time less the elapsed time when it came; null until it does. */
    @Volatile var serverOffset: Long? = null

    /** The server told its time; it runs on from this answer by the elapsed time. */
    fun onServerTime(serverTime: Long) { serverOffset = serverTime - elapsed() }

    fun drift(): Long = serverOffset?.let { now() - elapsed() - it } ?: 0L
}
