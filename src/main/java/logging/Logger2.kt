package logging

import android.util.Log

/** A logger tagged with a class's name, writing to Android's log. */
class Logger2(val tag: String) {
    fun error(message: String, error: Throwable) {
        Log.e(tag, message, error)
    }

    fun error(error: Throwable) {
        Log.e(tag, error.message ?: error.toString(), error)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }

    companion object {
        @JvmStatic
        fun create(type: Class<*>): Logger2 = Logger2(type.simpleName)
    }
}
