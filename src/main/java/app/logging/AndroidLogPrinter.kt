/*
 * Sends each log call to one of three outputs, chosen by sinkType: android.util.Log, work items
 * built with Dc.j_2 and d6.n_2 and handed to core.p.a of the instance that Z5.b_2.a() returns, or
 * standard output through LogFormatter. The first two outputs take their text from args when
 * present, then from the error's message, then a fixed placeholder. The level's ordinal picks the
 * Log method or the one-letter prefix.
 */
package app.logging

import android.util.Log
import app.logbase.BaseLogPrinter
import app.logformat.LogFormatter
import app.logformat.buildMessage
import app.loglevel.LogLevel
import app.logrecord.LogArgs
import app.logrecord.LogRecordBuilder
import java.util.Collections

/**
 * 0 selects android.util.Log, 1 the Z5.b_2 path, and any other value standard output.
 */
public class AndroidLogPrinter(
    @JvmField val sinkType: Int
    ) : BaseLogPrinter() {
    override fun log(
        level: LogLevel,
        tag: String,
        message: String?,
        args: LogArgs?,
        error: Throwable?
    ) {
        when(sinkType) {
            0 -> {
                // Unlike the sink 1 chain, an error whose message is null yields null here instead
                // of the placeholder.
                val fullMessage = args?.buildMessage()
                    ?: if (error != null) error.message else "Empty exception message."
                // Ordinals 0 to 4 map to Log.e, w, i, d and v; a higher ordinal is dropped
                // silently here, while sink 1 throws for it.
                when(level.ordinal) {
                    0 -> Log.e(tag, fullMessage, error)
                    1 -> Log.w(tag, fullMessage, error)
                    2 -> Log.i(tag, fullMessage, error)
                    3 -> Log.d(tag, fullMessage, error)
                    4 -> Log.v(tag, fullMessage, error)
                }
            }
            1 -> {
                val loggerMessage = args?.buildMessage() ?: error?.message ?: "Empty exception message."
                val instance = Z5.b_2.a()
                val core = instance.a
                val workers = core.p
                // Errors are additionally recorded as exceptions
                if (level == LogLevel.ERROR) {
                    val exception = Exception(loggerMessage, error)
                    val customKeys = Collections.EMPTY_MAP
                    workers.a.a(Dc.j_2(core, exception))
                    currentLevel = LogLevel.DEBUG
                }
                val levelLetter = when (level.ordinal) {
                    0 -> "E"
                    1 -> "W"
                    2 -> "I"
                    3 -> "D"
                    4 -> "V"
                    else -> throw NoWhenBranchMatchedException()
                }
                // Example: ordinal 1, tag "Net" and built message "timeout" give "W/Net: timeout";
                // with an error, its toString() follows on a new line.
                val line = "$levelLetter/$tag: $loggerMessage"
                val entry = if (error != null) "$line\n$error" else line
                // The entry carries the difference in milliseconds between now and core.d, not the
                // current time itself.
                val elapsed = System.currentTimeMillis() - core.d
                workers.a.a(d6.n_2(core, elapsed, entry, 0))
            }
            else -> {
                // Only this sink passes the message parameter on; sinks 0 and 1 build their text
                // from args and error alone.
                val builder = LogRecordBuilder()
                LogFormatter.format(builder, level, tag, message, args, error)
                val finalMessage = builder.toString()
                println(finalMessage)
            }
        }
    }
}
