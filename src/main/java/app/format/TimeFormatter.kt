package app.format

/** Writes a duration as hours, minutes and seconds, e.g. 45_000 ms as "0:00:45". */
class TimeFormatter {
    fun format(durationMs: Long): String {
        val seconds = durationMs / 1000
        return String.format(java.util.Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    companion object {
        @JvmField
        val DEFAULT = TimeFormatter()
    }
}
