package prefs

import android.content.SharedPreferences
import java.util.Optional

/**
 * A key-value store that can be watched: subjects holds one subject per watched key, and changes()
 * emits each written key.
 */
class SettingsStore(@JvmField val storage: KeyValueStore) {
    @JvmField val subjects = HashMap<String, Qh.o_2<Optional<String>>>()
    private val written = Qh.h_2<String>()
    // Each key written to the storage's preferences reaches changes(); the listener is kept here, as
    // the preferences hold it weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> if (key != null) written.e(key) }
        .also(storage.preferences::registerOnSharedPreferenceChangeListener)

    fun changes(): qh.k<String> = written
}
