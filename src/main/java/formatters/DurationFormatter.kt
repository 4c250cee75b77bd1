package formatters

/** Formats a duration in milliseconds as whole minutes ("7 min"), or hours and minutes ("1 h 5 min"). */
class DurationFormatter(private val minutesUnit: String, private val hoursUnit: String) {
    fun format(millis: Long): String {
        val minutes = millis / 60000L
        if (minutes < 60L) return "$minutes $minutesUnit"
        val hours = minutes / 60L
        val rest = minutes % 60L
        return if (rest == 0L) "$hours $hoursUnit" else "$hours $hoursUnit $rest $minutesUnit"
    }
}
