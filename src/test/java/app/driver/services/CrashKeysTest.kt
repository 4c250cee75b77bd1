package app.driver.services

import com.lanviren.taxi.driver.DriverApp
import crashreport.CrashReporter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CrashKeysTest {
    @Test
    fun keysReachTheCrashReporterCappedAt1024CharactersAndNullAsText() {
        val app = RuntimeEnvironment.getApplication() as DriverApp
        val recorder = app.crashKeysRecorder
        recorder.setCustomKey("LONG", "x".repeat(1500))
        recorder.setCustomKey("EXACT", "y".repeat(1024))
        recorder.setCustomKey("NONE", null)
        val core = CrashReporter.getInstance().core
        // The writes run on the reporter's worker, in order: wait for a last one.
        core.workers.common.submit {}.get(5, TimeUnit.SECONDS)
        assertEquals("x".repeat(1024), core.keys["LONG"])
        assertEquals("y".repeat(1024), core.keys["EXACT"])
        assertEquals("null", core.keys["NONE"])
    }
}
