package session

/**
 * The app state tracker's stream steps: 0 keeps a known state, 3 sets it, 4 and 5 follow the
 * connection and the session, 6 passes settings while connected, 7 reports a changed setting.
 */
class AppStateFunction(private val tracker: AppStateTracker, private val kind: Int) : th.f_2<Any>, th.h_2<Any, Any>, io.reactivex.rxjava3.functions.Predicate<Any> {
    override fun accept(o: Any) {
        when (kind) {
            3 -> tracker.setState(o as Int)
            4 -> tracker.connected = o as Boolean
            5 -> tracker.sessionActive = o as Boolean
            else -> tracker.logger.warn("App state setting changed: $o")
        }
    }

    override fun apply(o: Any): Any = (o as Int).coerceIn(0, 2)

    override fun test(o: Any): Boolean = when (kind) {
        6 -> tracker.connected && tracker.sessionActive
        else -> o != null
    }
}
