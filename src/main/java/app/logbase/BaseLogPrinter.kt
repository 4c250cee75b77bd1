package app.logbase

import app.loglevel.LogLevel
import app.logrecord.LogArgs

/** Prints log lines somewhere; lines less severe than currentLevel are not handed to it. */
abstract class BaseLogPrinter {
    @JvmField
    var currentLevel: LogLevel = LogLevel.INFO

    abstract fun log(level: LogLevel, tag: String, message: String?, args: LogArgs?, error: Throwable?)
}
