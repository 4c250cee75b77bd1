package service

import android.content.Context
import catalog.Catalog
import core.TimeSource
import formatters.DurationFormatter
import formatters.MoneyFormatter
import formatters.PaymentFormatter
import formatters.PriceFormatter
import formatters.TimeFormatter
import localization.Localizer
import paymentstrings.PaymentStrings
import plurals.PluralRules
import strings.AppStrings
import com.lanviren.taxi.driver.R
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Provider

/** The services the bubble reads: formatters and texts, the clock and the catalog. */
class ServiceActor(
    @JvmField val context: Context,
    @JvmField val timeSource: TimeSource,
    @JvmField val catalogProvider: Provider<Catalog>,
    /** The driver's own currency (its code), asked as a formatter is made: the server's profile (405) names it. */
    @JvmField val currencyProvider: Provider<String?>,
) {
    val currency: String?
        get() = currencyProvider.get()

    @JvmField
    val formatters = Formatters()

    inner class Formatters {
        private val locale: Locale
            get() = context.resources.configuration.locales[0]

        @JvmField
        val pluralRules = PluralRules(context)

        fun durationFormatter() = DurationFormatter(
            context.getString(R.string.unit_minutes), context.getString(R.string.unit_hours)
        )

        fun timeFormatter() = TimeFormatter(SimpleDateFormat("d MMM, HH:mm", locale))
        fun priceFormatter() = PriceFormatter(locale)
        fun paymentFormatter() = PaymentFormatter(MoneyFormatter(currency, locale))
        fun localizer() = Localizer(context)
        fun appStrings() = AppStrings(context)
        fun paymentStrings() = PaymentStrings(context)

        /** A null code formats in the driver's own currency. */
        fun moneyFormatter(code: String?) = MoneyFormatter(code ?: currency, locale)
    }
}
