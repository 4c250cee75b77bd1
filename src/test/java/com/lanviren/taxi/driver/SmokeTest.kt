package com.lanviren.taxi.driver

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test fun app() {
        val ctx = RuntimeEnvironment.getApplication()
        assertTrue(ctx is DriverApp)
        assertTrue(ctx.getString(R.string.app_name) == "Driver")
    }
}
