package measurement

import android.content.Context
import app.pay.PlatformBridge
import time.TimeSource

/** What a measurement component hands to its parts: the context, its clock, bridge, settings and tracker. */
interface ContextProvider {
    val context: Context
    val timer: TimeSource
    val logger: PlatformBridge
    val settings: EventLogger
    val tracker: Tracker
}
