package app.pipeline

import app.common.RemoteConfigFetcher
import app.remoteconfig.RemoteConfigClient
import com.lanviren.taxi.driver.DriverApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigFetchTest {
    @Test
    fun theAppFetchesTheRemoteConfigWhenItStartsAndAgainOnlyAfterAnHour() {
        val app = RuntimeEnvironment.getApplication() as DriverApp
        val loader = app.remoteConfigLoader
        val client = (loader.fetcher as RemoteConfigFetcher).client as RemoteConfigClient
        for (i in 0 until 200) {
            if (app.remoteConfig.getValue("remoteConfigNeedFetch") == "false" && loader.pendingFetch == null) break
            Thread.sleep(25)
        }
        assertEquals("false", app.remoteConfig.getValue("remoteConfigNeedFetch"))
        assertNotNull(client.lastValues)

        // Within the hour nothing is fetched, whatever the flag says.
        app.remoteConfig.setValue("remoteConfigNeedFetch", "true")
        ResultSource(loader, 0).get()
        assertNull(loader.pendingFetch)

        // An hour after the last fetch, the flag lets the next one start.
        client.fetchTime -= 3600000L
        ResultSource(loader, 0).get()
        assertNotNull(loader.pendingFetch)
    }
}
