package app.driver3

import app.data.ConnectionType
import app.prefs.PrefsStore
import com.lanviren.taxi.driver.DriverApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnlineStatePluginTest {
    @Test
    fun theLastDriverStatusIsStoredWhileTheOnlineFlagIsSet() {
        val app = RuntimeEnvironment.getApplication() as DriverApp
        // The app context's session sets the processor the app's plugins attach to.
        app.appContext()
        val prefs = PrefsStore.of(app).prefs
        val core = app.graph().processor!!.core

        // Nothing is stored while the flag is off.
        core.onlineEvents.subject.onNext(false)
        core.sessionStateSource.subject.onNext(ConnectionType.BUSY)
        assertNull(prefs.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null))

        core.onlineEvents.subject.onNext(true)
        assertEquals("true", prefs.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null))
        core.sessionStateSource.subject.onNext(ConnectionType.OFFLINE)
        assertEquals("false", prefs.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null))

        // Once a new app context's session takes over, the plugin no longer listens to this one.
        app.newAppContext()
        core.sessionStateSource.subject.onNext(ConnectionType.ONLINE)
        assertEquals("false", prefs.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null))
    }
}
