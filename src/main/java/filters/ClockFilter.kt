package filters

import prefs.AppStateSettings

/** Passes the app state settings keys that are set. */
class ClockFilter(private val settings: AppStateSettings, private val kind: Int) : io.reactivex.rxjava3.functions.Predicate<Any> {
    override fun test(o: Any): Boolean = settings.store.storage.read(o as String) != null
}
