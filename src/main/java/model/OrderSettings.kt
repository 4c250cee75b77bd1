package model

import app.data.BillingMethod
import app.data.FixedCostMode

/** The dispatch settings of an order: bonus and fixed-cost modes and the drop-off place. */
class OrderSettings {
    @JvmField
    var bonusMode: BonusMode? = null
    @JvmField
    var fixedCostMode: FixedCostMode? = null
    @JvmField
    var endPlace: String? = null
    @JvmField
    var endAddress: String? = null
    @JvmField
    var exitPoint: String? = null
    /** Number of stops between pickup and drop-off. */
    @JvmField
    var stops: Int = 0
    /** Whether the driver may bid on the offer, or see it as a pre-booking. */
    @JvmField
    var supportsBidding: Boolean = false
    @JvmField
    var supportsPreBooking: Boolean = false
    @JvmField
    var billingMethod: BillingMethod? = null
}
