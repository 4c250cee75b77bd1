package app.driver3

import app.data.ConnectionType
import app.prefs.PrefsStore
import app.processor.Processor
import com.lanviren.taxi.driver.DriverApp
import connection.ConnectionSession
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
        val processor = Processor(ConnectionSession { })
        app.graph().processor = processor
        val prefs = PrefsStore.of(app).prefs
        val core = processor.core

        // Nothing is stored while the flag is off.
        core.onlineEvents.subject.onNext(false)
        core.sessionStateSource.subject.onNext(ConnectionType.BUSY)
        assertNull(prefs.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null))

        core.onlineEvents.subject.onNext(true)
        assertEquals("true", prefs.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null))
        core.sessionStateSource.subject.onNext(ConnectionType.OFFLINE)
        assertEquals("false", prefs.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null))

        // Once the session ends the plugin no longer listens.
        app.graph().processor = null
        core.sessionStateSource.subject.onNext(ConnectionType.ONLINE)
        assertEquals("false", prefs.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null))
    }
}
