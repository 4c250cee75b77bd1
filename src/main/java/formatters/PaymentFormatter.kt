package formatters

/** Formats payment amounts in minor units without a currency symbol. */
class PaymentFormatter(private val money: MoneyFormatter) {
    fun format(minorUnits: Long): String = money.format(minorUnits, false)
}
