package app.driver.services

import callbacks.ManagerCallback
import io.reactivex.rxjava3.functions.Consumer

/**
 * The steps of a captcha client request; [kind] picks one: 0 keeps the client, 1 marks it ready and
 * answers the waiting requests, 2 takes a failure: asks again while retries are left, else fails
 * the waiting requests.
 */
class ManagerStep(@JvmField val manager: RecaptchaClientManager, @JvmField val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val manager = this.manager
        when (kind) {
            0 -> manager.client = value as CaptchaClient
            1 -> {
                manager.state = 3
                manager.error = null
                manager.logger.info("ReCaptchaV3 client initialized.")
                manager.drainPending(ManagerCallback(manager, 15))
            }
            else -> {
                val error = value as Throwable
                manager.error = error
                manager.logger.warn(error)
                val siteKey = manager.siteKey
                if (manager.retriesLeft > 0 && siteKey != null) {
                    manager.state = 1
                    manager.initialize(siteKey)
                } else {
                    manager.state = 4
                    manager.drainPending(ManagerCallback(manager, 16))
                }
            }
        }
    }
}
