package formatters

import java.util.Locale

/** Formats a price multiplier (surge) as "x1.5". */
class PriceFormatter(private val locale: Locale) {
    fun format(multiplier: Double): String {
        val text = String.format(locale, "%.2f", multiplier).trimEnd('0').trimEnd('.', ',')
        return "x$text"
    }
}
