package clock

import app.rx.core.SystemClock

/** The clocks the app's services are timed by. */
object Clocks {
    @JvmField
    val system: SystemClock = app.rx.schedulers.Clocks.DEFAULT
}
