package component

import session.DriverSession

/** Objects that live as long as a session. */
class SessionComponent(val session: DriverSession)
