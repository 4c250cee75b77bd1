package restrictions

import android.app.ActivityManager
import android.content.Context
import android.os.Build

/**
 * Background restrictions of the app (Android 9+): supported when the system can restrict the app,
 * granted when the app is not restricted.
 */
open class RestrictionsManager(private val context: Context, val repository: RestrictionsRepository) {
    open fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    open fun isGranted(): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return !manager.isBackgroundRestricted
    }

    /** The request was answered: a later refusal is asked for again. */
    fun clearDenied() = repository.local.storage.remove("pref_restrictions_request_denied")
}
