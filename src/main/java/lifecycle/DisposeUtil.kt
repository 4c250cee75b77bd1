package lifecycle

import io.reactivex.rxjava3.disposables.Disposable

object DisposeUtil {
    /** Disposes the subscription, if there is one. */
    @JvmStatic
    fun disposeQuietly(disposable: Disposable?) {
        disposable?.dispose()
    }
}
