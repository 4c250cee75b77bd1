/*
 * Checks that app start stores the emulator and rooted flags as YES or NO in the default shared
 * preferences file, comparing them with the same checks run directly.
 */
package app.flags

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceFlagsTest {
    @Test
    fun startingTheAppSavesTheEmulatorAndRootedFlags() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        // The flags may not be written yet, so the test polls every 20 ms for both keys and gives
        // up after 10 s. A missed deadline leaves a null, which fails the asserts.
        val deadline = System.currentTimeMillis() + 10_000
        while ((!prefs.contains("IS_EMULATOR_KEY") || !prefs.contains("IS_ROOTED_KEY")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertEquals(if (EmulatorCheck.isEmulator()) "YES" else "NO", prefs.getString("IS_EMULATOR_KEY", null))
        assertEquals(if (com.scottyab.rootbeer.RootBeer(app).isRooted) "YES" else "NO", prefs.getString("IS_ROOTED_KEY", null))
    }
}
