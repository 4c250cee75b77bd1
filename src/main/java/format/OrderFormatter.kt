package format

/** Formats order fields for display. */
class OrderFormatter {
    class Formatted(private val value: String) {
        fun text(): String = value
    }

    fun format(address: String): Formatted = Formatted(address.trim().replace(Regex("\\s+"), " "))
}
