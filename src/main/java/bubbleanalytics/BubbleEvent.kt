package bubbleanalytics

import android.os.Bundle
import order.OrderSource

/** Parameters of a bubble analytics event about one offer; kind 2 is a dismissal. */
class BubbleEvent(val order: OrderSource, val kind: Int) : () -> Bundle {
    override fun invoke(): Bundle {
        val bundle = Bundle()
        bundle.putString("order_id", order.id())
        bundle.putBoolean("preorder", order.isPreOrder())
        bundle.putInt("kind", kind)
        return bundle
    }
}
