package mainevents

import uievents.UiEvent

/** An event of the driver main view with its payload. */
class DriverMainEvent(@JvmField val type: DriverMainEventType, @JvmField val payload: Any? = null) : UiEvent
