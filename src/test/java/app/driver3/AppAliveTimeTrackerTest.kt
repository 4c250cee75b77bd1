package app.driver3

import app.data.ConnectionType
import com.lanviren.taxi.driver.DriverApp
import crashreport.CrashReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit
import android.app.Activity
import android.os.Looper
import org.robolectric.Robolectric
import java.time.Duration
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppAliveTimeTrackerTest {
    @Test
    fun aSessionsProcessorGetsTheAliveTimeForegroundStatusAndLocationKeys() {
        val app = RuntimeEnvironment.getApplication() as DriverApp
        // The app context's session sets the processor the app attaches its plugins to; an activity in front is the foreground.
        app.appContext()
        val processor = app.graph().processor!!
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        processor.core.sessionStateSource.subject.onNext(ConnectionType.ONLINE)
        processor.core.locationTracker.locations.emit(Any())

        val core = CrashReporter.getInstance().core
        // The writes run on the reporter's worker, in order: wait for a last one.
        core.workers.common.submit {}.get(5, TimeUnit.SECONDS)
        assertTrue(core.keys["APP_ALIVE_TIME"]!!.matches(Regex("\\d+:\\d\\d:\\d\\d")))
        assertEquals("true", core.keys["APP_ACTIVITY_IN_FOREGROUND"])
        activity.pause().stop()
        core.workers.common.submit {}.get(5, TimeUnit.SECONDS)
        assertEquals("false", core.keys["APP_ACTIVITY_IN_FOREGROUND"])
        assertEquals("online", core.keys["DRIVER_STATUS"])
        assertEquals("0:00:00", core.keys["APP_TIME_WITHOUT_LOCATIONS"])

        // The alive time is recorded again every 30 s.
        core.keys.remove("APP_ALIVE_TIME")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        core.workers.common.submit {}.get(5, TimeUnit.SECONDS)
        assertTrue(core.keys.containsKey("APP_ALIVE_TIME"))

        // A later driver status is recorded too, until another session takes over.
        processor.core.sessionStateSource.subject.onNext(ConnectionType.OFFLINE)
        core.workers.common.submit {}.get(5, TimeUnit.SECONDS)
        assertEquals("offline", core.keys["DRIVER_STATUS"])
        app.newAppContext()
        processor.core.sessionStateSource.subject.onNext(ConnectionType.ONLINE)
        core.workers.common.submit {}.get(5, TimeUnit.SECONDS)
        assertEquals("offline", core.keys["DRIVER_STATUS"])
    }
}
