/*
 * Formats minor-unit amounts with the currency's number of decimals and the locale's separators,
 * optionally adding the locale's currency symbol; with no currency code, it uses two decimals and
 * no symbol.
 */
package formatters

import java.util.Currency
import java.util.Locale

/** Formats amounts in minor units of one currency, e.g. 1250 as "12.50 €". */
class MoneyFormatter(currencyCode: String?, private val locale: Locale) {
    private val currency: Currency? = currencyCode?.let { Currency.getInstance(it) }
    @JvmField
    val symbol: String = currency?.getSymbol(locale) ?: ""

    fun format(minorUnits: Long, withSymbol: Boolean): String {
        val digits = currency?.defaultFractionDigits?.coerceAtLeast(0) ?: 2
        var divisor = 1L
        // The divisor is ten to the power of digits: two digits give 100, so 1250 becomes 12.50.
        repeat(digits) { divisor *= 10L }
        val amount = String.format(locale, "%.${digits}f", minorUnits.toDouble() / divisor)
        return if (withSymbol && symbol.isNotEmpty()) "$amount $symbol" else amount
    }
}
