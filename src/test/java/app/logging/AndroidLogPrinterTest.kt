package app.logging

import android.util.Log
import app.loglevel.LogLevel
import logging.Loggers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AndroidLogPrinterTest {

    @Test
    fun appLoggerLinesReachLogcatOnceDriverAppStarts() {
        RuntimeEnvironment.getApplication()
        ShadowLog.clear()

        Loggers.app.log(LogLevel.INFO, null, "Notification show request with message: \"{}\"", "Ride ahead")
        Loggers.app.debug("below the printer's level")

        val lines = ShadowLog.getLogsForTag("App")
        assertEquals(1, lines.size)
        assertEquals(Log.INFO, lines[0].type)
        assertEquals("Notification show request with message: \"Ride ahead\"", lines[0].msg)
    }
}
