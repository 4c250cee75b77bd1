package callbacks

import app.driver.services.RecaptchaClientManager
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.function.BiConsumer

/**
 * Answers a captcha request that waited for the manager's client; [kind] picks the answer: 15 the
 * client, 16 the manager's error.
 */
class ManagerCallback(@JvmField val manager: RecaptchaClientManager, @JvmField val kind: Int) : BiConsumer<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(waiting: Any?, request: Any?) {
        val emitter = waiting as SingleEmitter<Any>
        when (kind) {
            15 -> emitter.onSuccess(manager.client!!)
            else -> emitter.tryOnError(manager.error ?: IllegalStateException("Captcha client failed"))
        }
    }
}
