package model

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
}
