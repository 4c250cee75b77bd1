/*
 * Subscribes to a Single with a success consumer and an error consumer. The upstream Disposable
 * sits in the AtomicReference slot, and the first terminal event swaps in the DISPOSED marker
 * before its consumer runs, so any event after that or after dispose() is dropped.
 */
package observers

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/** Hands a Single's item or error to consumers; disposing it stops both. */
class ConsumerObserver(
    @JvmField val onSuccess: Consumer<in Any>,
    @JvmField val onError: Consumer<in Throwable>,
) : AtomicReference<Disposable>(), SingleObserver<Any>, app.rx.disposables.Message {
    override fun onSubscribe(d: Disposable) {
        DisposableHelper.setOnce(this, d)
    }

    override fun onSuccess(t: Any) {
        if (get() === DisposableHelper.DISPOSED) return
        lazySet(DisposableHelper.DISPOSED)
        onSuccess.accept(t)
    }

    override fun onError(e: Throwable) {
        // An error that arrives after disposal or termination has nowhere to go, so it is handed
        // to RxJavaPlugins rather than lost.
        if (get() === DisposableHelper.DISPOSED) {
            RxJavaPlugins.onError(e)
            return
        }
        lazySet(DisposableHelper.DISPOSED)
        onError.accept(e)
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED
}
