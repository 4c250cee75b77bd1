package urls

import app.dispatch.SessionConfiguration

/** Builds the page a bank-account linking session opens: the session's path, marked as launched by the app. */
object SessionUrlBuilder {
    @JvmStatic
    fun build(configuration: SessionConfiguration, path: String?): String? {
        if (path == null) {
            return null
        }
        val separator = if (path.contains('?')) "&" else "?"
        return path + separator + "launched_by=android_sdk"
    }
}
