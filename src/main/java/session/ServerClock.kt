package session

/** The device clock against the server's: drift is device time minus server time, in ms. */
class ServerClock(private val now: () -> Long = System::currentTimeMillis) {
    @Volatile var serverOffset = 0L

    /** The server told its time; the drift is kept from this answer on. */
    fun onServerTime(serverTime: Long) { serverOffset = now() - serverTime }

    fun drift(): Long = serverOffset
}
