/*
 * Reads, writes and removes string values in shared preferences, and a missing key reads as null.
 */
package prefs

import android.content.SharedPreferences

/** String values kept in shared preferences. */
class KeyValueStore(val preferences: SharedPreferences) {
    fun read(key: String): String? = preferences.getString(key, null)
    /**
     * apply writes to disk in the background, but the new value can be read at once.
     */
    fun write(key: String, value: String) = preferences.edit().putString(key, value).apply()
    fun remove(key: String) = preferences.edit().remove(key).apply()
}
