/*
 * Serves as one Function0 whose index picks its job. Some indices resolve the formatters, strings,
 * time source, tracker and catalog behind BubbleController's LazyValue fields. Indices 9 to 12 are
 * actions: each stops the tracker, then logs a dismissal or runs one of the controller's
 * callbacks.
 */
package app.bubble

import analytics.Analytics
import bubbleanalytics.BubbleConfig
import bubbleanalytics.BubbleEvent
import catalog.Catalog
import tracking.Tracker
import kotlin.jvm.functions.Function0

class LazyProvider(
    val owner: BubbleController,
    val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (index) {
            0 -> return owner.serviceActor.formatters.durationFormatter()
            1 -> return owner.serviceActor.formatters.timeFormatter()
            2 -> return owner.serviceActor.formatters.priceFormatter()
            3 -> return owner.serviceActor.formatters.paymentFormatter()
            4 -> return owner.serviceActor.formatters.localizer()
            5 -> return owner.serviceActor.formatters.appStrings()
            6 -> return owner.serviceActor.formatters.paymentStrings()
            7 -> return owner.serviceActor.formatters.pluralRules
            8 -> return owner.serviceActor.timeSource
            9 -> {
                // The dismissal event is tracked only when an offer is current. The tracker is
                // stopped either way.
                val order = owner.currentOffer
                if (order != null) {
                    val config = BubbleConfig.version
                    Analytics.track("Bubble_DismissOrder", BubbleEvent(order, 2))
                }
                owner.getTracker().stop()
                return Unit
            }
            10 -> {
                owner.getTracker().stop()
                // The tracker stops before the callback, even when no callback is set.
                owner.onAccept?.invoke()
                return Unit
            }
            11 -> {
                owner.getTracker().stop()
                owner.onDecline?.invoke()
                return Unit
            }
            12 -> {
                owner.getTracker().stop()
                owner.onTimeout?.invoke()
                return Unit
            }
            // The money formatter is requested with a null argument.
            13 -> return owner.serviceActor.formatters.moneyFormatter(null)
            14 -> return Tracker.from(owner.context)
            else -> return owner.serviceActor.catalogProvider.get() as Catalog
        }
    }
}
