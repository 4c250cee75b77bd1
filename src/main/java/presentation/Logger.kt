package presentation

import android.util.Log

/** The app's log; reported errors are kept for monitoring. */
class Logger(private val tag: String) {
    val reported = ArrayList<Throwable>()

    fun warn(message: String) { Log.w(tag, message) }
    fun error(message: String) { Log.e(tag, message) }
    fun error(message: String, error: Throwable) { Log.e(tag, message, error) }
    fun report(error: Throwable) {
        reported.add(error)
        Log.e(tag, "reported", error)
    }
}
