package app.storage

import android.content.Context
import app.prefs.PrefsStore

/** The driver's values kept in the app's preferences. */
class DriverStorage(context: Context) : PrefsStore(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)) {
    fun put(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
