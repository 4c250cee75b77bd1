package logging

import app.logbase.BaseLogPrinter
import app.logging.AndroidLogPrinter
import app.loglevel.LogLevel
import app.logrecord.LogArgs

/** The app's loggers; each hands its lines to the installed printer (DriverApp installs logcat's). */
object Loggers {
    /** Until DriverApp installs the Android printer, lines go to standard output. */
    @JvmStatic
    var printer: BaseLogPrinter = AndroidLogPrinter(2)

    @JvmField
    val app = TagLogger("App")

    /** A logger under one tag. */
    class TagLogger(@JvmField val tag: String) {
        fun log(level: LogLevel, error: Throwable?, pattern: String?, vararg values: Any?) {
            val printer = Loggers.printer
            if (level.ordinal <= printer.currentLevel.ordinal) {
                printer.log(level, tag, pattern, LogArgs(pattern, values), error)
            }
        }

        fun error(message: String?, error: Throwable?) = log(LogLevel.ERROR, error, message)

        fun info(message: String?) = log(LogLevel.INFO, null, message)

        fun debug(message: String?) = log(LogLevel.DEBUG, null, message)
    }
}
