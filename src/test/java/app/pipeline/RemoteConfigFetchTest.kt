package app.pipeline

import android.os.Looper
import app.common.RemoteConfigFetcher
import app.remoteconfig.RemoteConfigClient
import com.lanviren.taxi.driver.DriverApp
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigFetchTest {
    private val app = RuntimeEnvironment.getApplication() as DriverApp
    private val loader = app.remoteConfigLoader
    private val client = (loader.fetcher as RemoteConfigFetcher).client as RemoteConfigClient

    /** Waits until the fetch in flight (if any) is done and the client's last fetch is after [time]. */
    private fun fetchedAfter(time: Long): Boolean {
        for (i in 0 until 200) {
            if (client.fetchTime > time && loader.pendingFetch == null) return true
            Thread.sleep(25)
        }
        return false
    }

    @Test
    fun theAppFetchesTheRemoteConfigWhenItStartsAndAgainOnceAnHourHasPassed() {
        assertTrue(fetchedAfter(0L))
        // A quarter hour on, within the hour, the app's next check starts no fetch.
        shadowOf(Looper.getMainLooper()).idleFor(15, TimeUnit.MINUTES)
        assertNull(loader.pendingFetch)
        // 70 minutes after the last fetch (as its clock reads), the next check fetches again.
        client.fetchTime -= TimeUnit.MINUTES.toMillis(70)
        val before = client.fetchTime
        shadowOf(Looper.getMainLooper()).idleFor(15, TimeUnit.MINUTES)
        assertTrue(fetchedAfter(before))
    }
}
