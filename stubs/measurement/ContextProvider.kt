// Stand-in for the measurement SDK's component context (what its services read).
package measurement

import android.content.Context
import app.pay.PlatformBridge
import time.TimeSource

interface ContextProvider {
    val context: Context
    val timer: TimeSource
    val logger: PlatformBridge
    val settings: EventLogger
    val tracker: Tracker
}
