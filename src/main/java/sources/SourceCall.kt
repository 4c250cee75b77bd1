package sources

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/** A call made for each subscriber of a Single; kind picks the call. No call is known for any kind yet, so it fails. */
class SourceCall(@JvmField val kind: Int) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        emitter.onError(UnsupportedOperationException("No source call of kind $kind"))
    }
}
