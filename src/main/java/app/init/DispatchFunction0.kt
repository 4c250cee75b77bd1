package app.init

import app.bubble.BubbleController
import model.BonusMode
import order.OrderSource

/** A deferred check on an offer shown in the bubble; kind 10 tells whether a bonus bubble applies. */
class DispatchFunction0(val kind: Int, val offer: OrderSource, val owner: BubbleController) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // A bonus applies when the offer carries one and its mode does not forbid it.
        10 -> offer.bonus() != null && offer.settings().bonusMode != BonusMode.NEVER
        else -> null
    }
}
