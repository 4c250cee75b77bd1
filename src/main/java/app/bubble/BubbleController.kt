/*
 * Drives a floating bubble that shows a driver an order offer and lets the driver accept it,
 * decline it or let it lapse. showBubble builds a DriverBubble and wires its card to LazyProvider
 * callbacks. showOffer turns an OrderSource into a DriverBubbleOfferInfo of formatted texts,
 * payment icons and a countdown span, and hideBubble removes the windows again. Formatters and
 * services sit behind indexed LazyProvider instances. The shown state is the companion's isShown
 * flag, shared by every instance, and showOffer does nothing until showBubble has set it. Timers
 * run through a main-looper Handler: a one-second tick runnable, and an expiry runnable posted for
 * the remaining window.
 */
package app.bubble

import address.AddressFormatter
import analytics.Analytics
import android.os.Handler
import android.os.Looper
import android.view.View
import app.driver.services.BookingType
import bubbleanalytics.BubbleConfig
import catalog.Catalog
import com.lanviren.taxi.driver.DriverApp
import core.StringUtils
import core.TimeSource
import app.driver.ui.DeferredProvider
import app.init.DispatchFunction0
import formatters.DurationFormatter
import formatters.MoneyFormatter
import formatters.PaymentFormatter
import formatters.PriceFormatter
import formatters.TimeFormatter
import labels.PaymentLabels
import lazy.LazyFactory
import lazy.LazyValue
import localization.Localizer
import model.BonusMode
import app.data.FixedCostMode
import model.OrderDetails
import order.OrderSource
import payment.PaymentMethodType
import paymentstrings.PaymentStrings
import plurals.PluralRules
import service.ServiceActor
import strings.AppStrings
import texts.BubbleTexts
import app.booking.TimeSpan
import tracking.Tracker
import util.PaymentUtils
import widgets.PaymentIconSet
import app.driver3.OrderActionFunction
import java.util.ArrayList

class BubbleController(
    @JvmField val context: DriverApp,
    @JvmField val serviceActor: ServiceActor
) {

    /**
     * The bubble on screen: set by showBubble, cleared by hideBubble.
     */
    @JvmField
    var bubble: DriverBubble? = null
    /**
     * Last offer passed to showOffer. Its id is compared with the next offer's id to tell a
     * refresh from a new offer, and showBubble resets it to null.
     */
    @JvmField
    var currentOffer: OrderSource? = null
    /**
     * Run by LazyProvider index 10, which showBubble sets as the card's tap listener, after the
     * tracker is stopped. When it is null, that action only stops tracking.
     */
    @JvmField
    var onAccept: OrderActionFunction? = null
    /**
     * Run by LazyProvider index 11, the card's close listener, after the tracker is stopped.
     */
    @JvmField
    var onDecline: OrderActionFunction? = null
    /**
     * Run by LazyProvider index 12 after the tracker is stopped.
     */
    @JvmField
    var onTimeout: OrderActionFunction? = null
    /**
     * Each LazyValue here wraps a LazyProvider whose index picks what it yields. The index order
     * does not follow the field order: money is 13, the tracker is 14, and the catalog's 15 falls
     * to the provider's else branch.
     */
    @JvmField
    val moneyFormatter: LazyValue = LazyFactory.create(LazyProvider(this, 13))
    @JvmField
    val durationFormatter: LazyValue = LazyFactory.create(LazyProvider(this, 0))
    @JvmField
    val timeFormatter: LazyValue = LazyFactory.create(LazyProvider(this, 1))
    @JvmField
    val priceFormatter: LazyValue = LazyFactory.create(LazyProvider(this, 2))
    @JvmField
    val paymentFormatter: LazyValue = LazyFactory.create(LazyProvider(this, 3))
    @JvmField
    val localizer: LazyValue = LazyFactory.create(LazyProvider(this, 4))
    @JvmField
    val strings: LazyValue = LazyFactory.create(LazyProvider(this, 5))
    @JvmField
    val paymentIcons: LazyValue = LazyFactory.create(LazyProvider(this, 6))
    @JvmField
    val pluralRules: LazyValue = LazyFactory.create(LazyProvider(this, 7))
    @JvmField
    val clock: LazyValue = LazyFactory.create(LazyProvider(this, 8))
    @JvmField
    val tracker: LazyValue = LazyFactory.create(LazyProvider(this, 14))
    @JvmField
    val catalog: LazyValue = LazyFactory.create(LazyProvider(this, 15))
    /**
     * Bound to the main looper, so the tick and expiry runnables run on the UI thread. showOffer
     * also cancels them through this same handler.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The index-1 runnable is the one posted for expiry in showOffer. The index-0 runnable below
     * is posted as the one-second tick.
     */
    @JvmField
    val expireRunnable = BubbleRunnable(this, 1)
    @JvmField
    val tickRunnable = BubbleRunnable(this, 0)

    /**
     * Casts the value from LazyProvider index 5, which the first read resolves from the service
     * formatters.
     */
    fun getAppStrings(): AppStrings {
        return strings.value as AppStrings
    }

    /**
     * The tracker comes from LazyProvider index 14, which builds it from the app context.
     */
    fun getTracker(): Tracker {
        return tracker.value as Tracker
    }

    fun hideBubble() {
        // The flag is cleared before any teardown, so a second call returns at once even when
        // removing the views fails.
        if (isShown) {
            isShown = false
            val currentBubble = bubble
            if (currentBubble != null) {
                val rootView = currentBubble.rootView
                val windowManager = currentBubble.windowManager
                try {
                    // A bubble already in state HIDDEN skips the removal, so its views are not
                    // removed twice.
                    if (currentBubble.state != BubbleState.HIDDEN) {
                        currentBubble.state = BubbleState.HIDDEN
                        // Listeners and click handlers are detached before each view leaves the
                        // window manager. The content, the root view and the touch overlay are
                        // each removed separately.
                        currentBubble.windowContent.setVisibility(View.GONE)
                        val windowContent = currentBubble.windowContent
                        val screenListener = currentBubble.screenListener
                        windowContent.removeOnLayoutChangeListener(screenListener)
                        currentBubble.windowContent.setOnClickListener(null)
                        windowManager.removeView(currentBubble.windowContent)
                        rootView.setVisibility(View.GONE)
                        windowManager.removeView(rootView)
                        (currentBubble.cardBinder.value as DriverBubbleViews).viewFactory = null
                        currentBubble.touchOverlay.setVisibility(View.GONE)
                        currentBubble.touchOverlay.removeOnLayoutChangeListener(screenListener)
                        currentBubble.touchOverlay.setOnClickListener(null)
                        currentBubble.bubbleView.setOnClickListener(null)
                        windowManager.removeView(currentBubble.touchOverlay)
                        val config = BubbleConfig.version
                        Analytics.log("Bubble_Hide")
                    }
                } catch (error: Throwable) {
                    currentBubble.logger.error("Error on hiding bubble.", error)
                }
            }
            bubble = null
            getTracker().stop()
        }
    }

    /**
     * Shows the bubble when none is shown. Sliding the card accepts the offer, the close button
     * declines it, and a tap on the bubble opens the app.
     */
    fun showBubble(openApp: BubbleCallback?) {
        // A call while a bubble is shown is ignored, so hideBubble must run first to reset
        // isShown.
        if (isShown) return
        val newBubble = DriverBubble(context)
        val views = newBubble.cardBinder.value as DriverBubbleViews
        views.onTapListener = LazyProvider(this, 10)
        views.onCloseListener = LazyProvider(this, 11)
        // Index 2 of BubbleViewFactory is bound to this new bubble. hideBubble sets the factory
        // back to null.
        views.viewFactory = BubbleViewFactory(newBubble, 2)
        newBubble.primaryCallback = openApp
        newBubble.show()
        bubble = newBubble
        // A new bubble has shown no offer yet: the one it is handed (again, when the app went back
        // to the background) is shown as new, with its card open, its countdown and its expiry.
        currentOffer = null
        // Set last, after the bubble has been shown and stored.
        isShown = true
    }

    fun showOffer(offer: OrderSource) {
        val currentBubble = bubble
        // Ignored before showBubble and after hideBubble.
        if (!isShown || currentBubble == null) return
        // Any pending expiry is cancelled first, so every call schedules it again from the new
        // window. Only the tick survives this step.
        mainHandler.removeCallbacks(expireRunnable)
        // currentOffer is null right after showBubble, so the first offer that has an id counts as
        // changed.
        val sameOffer = currentOffer?.id() == offer.id()
        val offerChanged = !sameOffer
        currentOffer = offer
        // A cancelled offer clears the card, stops the tick, disables touch and stops tracking. No
        // expiry is posted, because it was removed above.
        if (offer.cancellation != null) {
            currentBubble.updateOffer(null, false, false)
            mainHandler.removeCallbacks(tickRunnable)
            currentBubble.setTouchEnabled(false)
            getTracker().stop()
            return
        }
        val route = offer.settings()
        val bonusMode = route?.bonusMode
        val profile = offer.bonus()
        // A missing bonus mode counts the same as ALWAYS. Any other mode, or a missing bonus
        // profile, makes hasBonus false, so the tariff and cost texts stay null.
        val hasBonusBubble = bonusMode == null || bonusMode == BonusMode.ALWAYS
        val hasBonus = hasBonusBubble && profile != null
        val bonusBubbleFactory = LazyFactory.create(DeferredProvider(offer, 7))
        // Both are read below as Booleans. bonusBubbleAvailable chooses the title, and
        // bonusBubbleFactory decides whether the route and payment texts are built.
        val bonusBubbleAvailable = LazyFactory.create(DispatchFunction0(10, offer, this))
        val isPreOrder = offer.isPreOrder()
        val now = (clock.value as TimeSource).currentTimeMillis()
        val createdAt = offer.createdAt()
        val expirationTime = offer.expiresAt()
        val timeSpan = if (offer.isPreOrder()) {
            if (expirationTime != null) {
                // For a pre-order, the total is expiry minus creation (0 when creation is unknown)
                // and the rest is expiry minus now. Example: created 1000, expires 31000, now
                // 11000 gives TimeSpan(30000, 20000). Once the expiry has passed, the span is
                // null.
                val safeCreated = if (createdAt != null) expirationTime - createdAt else 0L
                val safeExpire = expirationTime - now
                if (safeExpire > 0L) TimeSpan(safeCreated, safeExpire) else null
            } else {
                // Without an expiry time a pre-order gets a fixed 15 second window from its creation.
                val quiteTimeRemaining = 15000L
                // Example: created 5000 ms ago gives 10000 left, so TimeSpan(15000, 10000). An
                // unknown creation time gives 0, and therefore no span.
                val safeRemaining = if (createdAt != null) quiteTimeRemaining - (now - createdAt) else 0L
                if (safeRemaining > 0L) TimeSpan(quiteTimeRemaining, safeRemaining) else null
            }
        } else if (!offer.isClosed() && expirationTime != null && now < expirationTime) {
            val timeSpent = if (createdAt != null) expirationTime - createdAt else 0L
            val timeRemaining = expirationTime - now
            // The remaining time is capped at the total. Total 30000 with 35000 remaining yields
            // TimeSpan(30000, 30000).
            val safeRemaining = if (timeRemaining > timeSpent) timeSpent else timeRemaining
            TimeSpan(timeSpent, safeRemaining)
        } else {
            null
        }
        val noteLabel = BubbleTexts.noteOf(offer, getAppStrings())
        // Pre-orders, and offers whose bonusBubbleAvailable is false, get a title built from the
        // offer with the duration formatter. Any other offer gets the generic offerTitle.
        val bubbleText = if (isPreOrder || !(bonusBubbleAvailable.value as Boolean)) {
            BubbleTexts.titleOf(offer, getAppStrings(), durationFormatter.value as DurationFormatter)
        } else {
            getAppStrings().offerTitle()
        }
        val bonusAmount = offer.details()?.bonusAmount
        val tariffText = if (hasBonus) {
            val localizerApi = localizer.value as Localizer
            // A fixed-price offer shows the localized fixed-price text. Any other offer shows a
            // plain tilde.
            if (offer.isFixedPrice()) localizerApi.fixedPriceText() else "~"
        } else {
            null
        }
        val costText = if (hasBonus) {
            // Passed to the card ahead of formattedPrice (costText ?: formattedPrice). The price
            // is therefore used only when there is no bonus text.
            BubbleTexts.costOf(offer, paymentFormatter.value as PaymentFormatter)
        } else {
            null
        }
        val timeFormatterApi = timeFormatter.value as TimeFormatter
        val durationFormatterApi = durationFormatter.value as DurationFormatter
        val timeText = if (offer.isPreOrder()) {
            val pickupTime = offer.pickupTime()
            // A pre-order shows its pickup time through dateFormat.
            timeFormatterApi.dateFormat.format(pickupTime)
        } else {
            val remainMillis = offer.arrivalDuration()
            if (remainMillis == null) {
                "?"
            } else {
                // The arrival time is floored at one minute, so 20000 ms is shown as 60000. An
                // unknown arrival time shows "?".
                durationFormatterApi.format(Math.max(remainMillis, 60000L))
            }
        }
        val moneyFormatterApi = moneyFormatter.value as MoneyFormatter
        val costValue = offer.cost()
        // A null cost, or one below 100, gives no price text.
        val formattedPrice = if (costValue != null && costValue >= 100L) {
            moneyFormatterApi.format(costValue, true)
        } else {
            null
        }
        val multiplierText = if (!offer.isPreOrder()) {
            val priceFormatterApi = priceFormatter.value as PriceFormatter
            val multiplier = offer.multiplier()
            // Shown only for instant offers, and only above 1.0. A multiplier of exactly 1.0 gives
            // null.
            if (multiplier > 1.0) priceFormatterApi.format(multiplier) else null
        } else {
            null
        }
        val localizerApi = localizer.value as Localizer
        val places = offer.settings()
        // The drop-off text combines the end place, the end address and the exit point.
        val addressText = AddressFormatter.format(places.endPlace, places.endAddress, places.exitPoint, localizerApi)
        val anchorText = offer.pickupAddress()
        val categoryEntry = (catalog.value as Catalog).find(offer.categoryKey())
        val categoryText = categoryEntry?.title()
        // The route text is built for pre-orders, or when bonusBubbleFactory yields true.
        // Otherwise it stays null. The payment text below uses the same test.
        val routeText = if (!isPreOrder && !(bonusBubbleFactory.value as Boolean)) {
            null
        } else {
            BubbleTexts.routeOf(
                offer,
                catalog.value as Catalog,
                localizer.value as Localizer,
                pluralRules.value as PluralRules
            )
        }
        val paymentText = if (isPreOrder || (bonusBubbleFactory.value as Boolean)) {
            val paymentEntry = (catalog.value as Catalog).find(PaymentUtils.variantOf(offer.details(), null))
            paymentEntry?.title()
        } else {
            null
        }
        val offerSubtitle = getAppStrings().offerSubtitle()
        val highlighted = offer.highlighted
        val orderDetails = offer.payload as OrderDetails?
        val orderExtras = orderDetails?.extras
        // The code from the order extras becomes a label, passed as customerName. Without extras
        // there is no label.
        val costLabel = if (orderExtras != null) {
            StringUtils.toLabel(orderExtras.code)
        } else {
            null
        }
        val note = noteLabel?.text
        val bonusSuffix: String = getAppStrings().BonusForDriver_plus_bonus()
        // The formatted bonus goes to bonusForDriver, and bonusSuffix goes in as its hint.
        val baseTariff = if (bonusAmount != null) {
            (paymentFormatter.value as PaymentFormatter).format(bonusAmount)
        } else {
            null
        }
        // Only for instant offers with a fixed price: the formatted amount, a slash, then the
        // symbol of that price's currency.
        val fixedPriceText = if ((offer.payload as OrderDetails?)?.fixedPrice != null && !isPreOrder) {
            val formatter = paymentFormatter.value as PaymentFormatter
            val fixedLabel = formatter.format((offer.payload as OrderDetails?)?.fixedPrice!!.amount)
            val formatters = serviceActor.formatters
            fixedLabel + "/" + formatters.moneyFormatter((offer.payload as OrderDetails?)?.fixedPrice!!.currency).symbol
        } else {
            null
        }
        val details = offer.details()
        // Without details there is no list and no icon is set. Details with a null list become an
        // empty list and also leave the icon set at its defaults.
        val methods = if (details != null) details.paymentMethods ?: ArrayList() else null
        val icons = PaymentIconSet()
        if (methods != null && !methods.isEmpty()) {
            // A single third-party method only sets the flag. Any other single method gets one
            // icon and a label. Two or more methods show the first two icons and no label, and any
            // further methods are not shown.
            if (methods.size == 1) {
                if (methods[0].paymentMethodType == PaymentMethodType.THIRD_PARTY) {
                    icons.thirdParty = true
                } else {
                    icons.thirdParty = false
                    icons.firstIcon = iconForPaymentType(methods[0].paymentMethodType)
                    icons.label = PaymentLabels.labelOf(methods[0], paymentIcons.value as PaymentStrings)
                }
            } else {
                icons.thirdParty = false
                icons.label = null
                icons.firstIcon = iconForPaymentType(methods[0].paymentMethodType)
                icons.secondIcon = iconForPaymentType(methods[1].paymentMethodType)
            }
        }
        val dispatchRoute = offer.settings()
        // The cost section shows unless fixedCostMode is DISABLED, including when the route or the
        // mode is null.
        val isFixedCostEnabled = dispatchRoute?.fixedCostMode != FixedCostMode.DISABLED
        currentBubble.updateOffer(
            // Each text on its own row: the price on the cost row, the pickup on its row, the note on the notes row. The card
            // works out no distance and no rating (its distance and rating rows stay hidden), and names no row for the
            // payment's title.
            DriverBubbleOfferInfo(
                timeSpan, tariffText, costText ?: formattedPrice, timeText, null, multiplierText,
                channelName = categoryText, notes = note, additionalInfo = bubbleText, pickupPoint = anchorText,
                stopPoint = routeText, dropoffPoint = addressText, acceptText = offerSubtitle, isProcessing = highlighted,
                isPreorder = isPreOrder, customerName = costLabel, customerRating = null, bonusForDriverHint = bonusSuffix,
                bonusForDriver = baseTariff, perMeasurementCost = fixedPriceText, paymentMethodsForBubble = icons,
                showCostSection = isFixedCostEnabled
            ), offerChanged, true
        )
        // Touch is enabled again and the tick started only for a new offer. A refresh of the same
        // offer leaves the running tick alone.
        if (!sameOffer) {
            currentBubble.setTouchEnabled(true)
            mainHandler.postDelayed(tickRunnable, 1000L)
        }
        // Only a new offer with a time window starts tracking. Any offer with a time window
        // schedules expiry after endMillis. Every other case stops the tracker.
        if (timeSpan != null && !sameOffer) {
            val bookingType = if (isPreOrder) BookingType.PRE_BOOKING else BookingType.INSTANT_BOOKING
            getTracker().start(bookingType)
            val endMillis = timeSpan.endMillis
            if (endMillis > 0L) {
                mainHandler.postDelayed(expireRunnable, endMillis)
            }
        } else {
            getTracker().stop()
            // A refresh of the same offer reposts the expiry, because the top of this method
            // removed it.
            if (timeSpan != null && timeSpan.endMillis > 0L) {
                mainHandler.postDelayed(expireRunnable, timeSpan.endMillis)
            }
        }
    }

    companion object {
        @JvmField
        var isShown = false

        // Drawable resource ids of the payment method icons.
        @JvmStatic
        fun iconForPaymentType(paymentMethodType: PaymentMethodType): Int {
            // The mapping goes by ordinal, so it follows the declaration order of
            // PaymentMethodType. Reordering the enum changes which icon each type gets, and every
            // unlisted ordinal shares the default.
            return when (paymentMethodType.ordinal) {
                1 -> 2131165689
                3 -> 2131165863
                5 -> 2131165878
                6 -> 2131165709
                7 -> 2131165659
                else -> 2131165695
            }
        }
    }
}
