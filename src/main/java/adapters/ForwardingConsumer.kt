package adapters

import java.util.function.BiConsumer
import java.util.function.Consumer

/** Hands each item on to a two-argument consumer; [kind] picks how. 10: a pair's two halves. */
class ForwardingConsumer(@JvmField val consumer: BiConsumer<Any?, Any?>, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(item: Any?) {
        when (kind) {
            else -> {
                val pair = item as Pair<*, *>
                consumer.accept(pair.first, pair.second)
            }
        }
    }
}
