/*
 * Carries the texts and flags shown for one driver offer in the bubble, as an immutable data class
 * with generated equality and copy.
 */
package app.bubble

import app.booking.TimeSpan
import app.payments.BubblePaymentMethods

/**
 * Most texts are nullable; bonusForDriverHint and paymentMethodsForBubble must always be given.
 */
data class DriverBubbleOfferInfo(
    val timelineInfo: TimeSpan?,
    val costType: String?,
    val cost: String?,
    val estimationTimeOfArrival: String?,
    val estimationDistanceOfArrival: String?,
    val priceMultiplier: String?,
    val channelName: String?,
    val notes: String?,
    val additionalInfo: String?,
    val pickupPoint: String?,
    val stopPoint: String?,
    val dropoffPoint: String?,
    val acceptText: String?,
    val isProcessing: Boolean,
    val isPreorder: Boolean,
    val customerName: String?,
    val customerRating: String?,
    val bonusForDriverHint: String,
    val bonusForDriver: String?,
    val perMeasurementCost: String?,
    val paymentMethodsForBubble: BubblePaymentMethods,
    val showCostSection: Boolean,
)
