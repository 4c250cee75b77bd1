package lambdas

import app.work2.WorkRequestBuilder
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/** A task on [target], picked by kind: 21 takes in a key-value builder's changes (clears its mark and its pending task). */
class IndexedRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind != 21) return
        val builder = target as WorkRequestBuilder
        synchronized(builder) {
            val values = builder.state as AtomicMarkableReference<Any?>
            values.set(values.reference, false)
        }
        (builder.content as AtomicReference<Any?>).set(null)
    }
}
