/*
 * Disposes an Rx subscription only when it is present and not yet disposed, so null or finished
 * ones are skipped.
 */
package disposal

import io.reactivex.rxjava3.disposables.Disposable

object DisposeUtils {
    @JvmStatic fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }
}
