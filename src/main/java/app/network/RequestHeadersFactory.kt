package app.network

import java.util.Locale

/** The headers sent with every payment request. */
open class RequestHeadersFactory {
    open fun headers(): Map<String, String> = mapOf("Accept-Language" to Locale.getDefault().toLanguageTag())
}
