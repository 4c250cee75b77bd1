/*
 * Queues a crash-report custom key. The value is passed through TextUtil.truncate with a limit of
 * 1024, and a null result becomes the text "null". The write then runs on the common workers of
 * the reporter, which is resolved from the registry's lazy value.
 */
package app.driver.services

import crashreport.CrashReporter
import tasks.QueuedTask
import app.driver.services.CaptchaToken
import util.TextUtil

class CrashKeysRecorder(registry: CaptchaToken) {
    @JvmField
    val registry: CaptchaToken


    init {
        this.registry = registry
    }

    fun setCustomKey(key: String, value: String?) {
        val truncated = TextUtil.truncate(1024, value)
        val captchaToken = this.registry
        val reporter = (captchaToken.lazyValue as Lazy<*>).value as CrashReporter
        val text = truncated ?: "null"
        val crashCore = reporter.core
        crashCore.workers.common.submit(QueuedTask(crashCore, key, text, 8))
    }
}
