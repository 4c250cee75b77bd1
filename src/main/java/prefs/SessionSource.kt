package prefs

import component.SessionComponent
import session.DriverSession

/** Where the current session and its component are found. */
class SessionSource(val session: DriverSession) {
    class Scope(val component: Any)

    val scope = Scope(SessionComponent(session))
    /** The source's own settings, for holders that read them through it. */
    var content: Any? = null
}
