package prefs

import java.util.Optional

/**
 * A key-value store that can be watched: subjects holds one subject per watched key, and changes()
 * emits each written key.
 */
class SettingsStore(@JvmField val storage: KeyValueStore) {
    @JvmField val subjects = HashMap<String, Qh.o_2<Optional<String>>>()
    private val written = Qh.h_2<String>()

    fun changes(): qh.k<String> = written
}
