package texts

import catalog.Catalog
import formatters.DurationFormatter
import formatters.PaymentFormatter
import localization.Localizer
import order.OrderSource
import plurals.PluralRules
import strings.AppStrings

/** Texts of the bubble's offer card, built from the offer. */
object BubbleTexts {
    class Note(@JvmField val text: String)

    /** A highlighted offer carries the priority note; others none. */
    @JvmStatic
    fun noteOf(offer: OrderSource, strings: AppStrings): Note? =
        if (offer.highlighted) Note(strings.priorityNote()) else null

    /** "Pre-order" for a pre-order; else the offer title and the time to the pickup when known. */
    @JvmStatic
    fun titleOf(offer: OrderSource, strings: AppStrings, durations: DurationFormatter): String {
        if (offer.isPreOrder()) return strings.preorderTitle()
        val arrival = offer.arrivalDuration() ?: return strings.offerTitle()
        return strings.offerTitle() + " · " + durations.format(Math.max(arrival, 60000L))
    }

    /** The order's cost, or null under 100 minor units. */
    @JvmStatic
    fun costOf(offer: OrderSource, payments: PaymentFormatter): String? {
        val cost = offer.cost() ?: return null
        return if (cost >= 100L) payments.format(cost) else null
    }

    /** Category and number of stops of the route, e.g. "Comfort · 2 stops". */
    @JvmStatic
    fun routeOf(offer: OrderSource, catalog: Catalog, localizer: Localizer, plurals: PluralRules): String? {
        val parts = ArrayList<String>()
        catalog.find(offer.categoryKey())?.let { parts.add(it.title()) }
        val end = offer.settings().endPlace
        if (end != null) parts.add(localizer.placeText(end))
        val stops = offer.settings().stops
        if (stops > 0) parts.add(plurals.stops(stops))
        return if (parts.isEmpty()) null else parts.joinToString(" · ")
    }
}
