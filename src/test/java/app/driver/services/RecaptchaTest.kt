package app.driver.services

import android.os.Looper
import com.google.android.recaptcha.Recaptcha
import com.lanviren.taxi.driver.DriverApp
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecaptchaTest {
    @Before
    fun clear() {
        // The app asked for its site key's client when it started; let that finish first.
        shadowOf(Looper.getMainLooper()).idle()
        Recaptcha.requests.clear()
        Recaptcha.failNext(0)
    }

    private fun waitingRequest(manager: RecaptchaClientManager) =
        Single.create<Any> { manager.pendingCallbacks.add(it to CaptchaRequest("login")) }.test()

    @Test
    fun theAppAsksForItsSiteKeysClientWhenItStarts() {
        val manager = (RuntimeEnvironment.getApplication() as DriverApp).recaptchaClientManager
        assertEquals("driver-site-key", manager.siteKey)
        assertEquals(3, manager.state)
    }

    @Test
    fun clientIsMadeForTheSiteKeyAndAskedAgainUpTo3Times() {
        // A manager as the app makes it at start (the app's own already has its client).
        val manager = RecaptchaClientManager(CacheHolder(), captcha.ConnectionOwner(RuntimeEnvironment.getApplication() as DriverApp))
        Recaptcha.failNext(1)
        val waiting = waitingRequest(manager)
        manager.initialize("key-1")
        shadowOf(Looper.getMainLooper()).idle()
        // The first request fails and is asked again; the waiting request gets the client.
        assertEquals(listOf("key-1", "key-1"), Recaptcha.requests)
        assertEquals(3, manager.state)
        assertEquals(1, manager.retriesLeft)
        waiting.assertValue(manager.client!!)
        assertEquals("key-1", manager.client!!.tasksClient.siteKey)

        // The same key again is ignored; another key starts over with 3 tries, all failing.
        manager.initialize("key-1")
        assertEquals(2, Recaptcha.requests.size)
        Recaptcha.failNext(5)
        val failed = waitingRequest(manager)
        manager.initialize("key-2")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("key-1", "key-1", "key-2", "key-2", "key-2"), Recaptcha.requests)
        assertEquals(4, manager.state)
        assertEquals(0, manager.retriesLeft)
        failed.assertError(IllegalStateException::class.java)
    }

    @Test
    fun withoutAPlatformNoClientIsAskedForAndWaitingRequestsFail() {
        val manager = RecaptchaClientManager(null, null)
        val waiting = waitingRequest(manager)
        manager.initialize("key-1")
        assertEquals(4, manager.state)
        assertEquals(0, Recaptcha.requests.size)
        waiting.assertError { it is IllegalStateException && it.message!!.startsWith("Captcha client initialization requested when there's no platform") }
    }
}
