package app.logformat

import app.loglevel.LogLevel
import app.logrecord.LogArgs
import app.logrecord.LogRecordBuilder

/** The message of the args: the pattern with each "{}" replaced by the next value. */
fun LogArgs.buildMessage(): String? {
    val pattern = this.pattern ?: return null
    return LogFormatter.format(pattern, *values)
}

/** Formats log messages and whole records. */
object LogFormatter {

    /** Fills each "{}" of the pattern with the next value; placeholders past the last value stay. */
    @JvmStatic
    fun format(pattern: String, vararg values: Any?): String {
        val out = StringBuilder(pattern.length + 16 * values.size)
        var from = 0
        var next = 0
        while (next < values.size) {
            val at = pattern.indexOf("{}", from)
            if (at < 0) break
            out.append(pattern, from, at).append(values[next++])
            from = at + 2
        }
        out.append(pattern, from, pattern.length)
        return out.toString()
    }

    /** One record: level letter, tag, the message (args win over message) and the error, if any. */
    @JvmStatic
    fun format(builder: LogRecordBuilder, level: LogLevel, tag: String, message: String?, args: LogArgs?, error: Throwable?) {
        builder.append(level.name[0]).append('/').append(tag).append(": ")
        builder.append(args?.buildMessage() ?: message ?: "")
        if (error != null) {
            builder.append('\n').append(error)
        }
    }
}
