/*
 * Checks that log lines reach Logcat through the Android printer. The first test logs through the
 * application's logger once the Robolectric application exists. The second drives a printer
 * directly and checks how levels map to Logcat priorities and which text becomes the message.
 * ShadowLog is cleared first in both, so only that test's lines are counted.
 */
package app.logging

import android.util.Log
import app.loglevel.LogLevel
import app.logrecord.LogArgs
import logging.Loggers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AndroidLogPrinterTest {

    @Test
    fun appLoggerLinesReachLogcatOnceDriverAppStarts() {
        // The application must exist before logging, or the app logger's lines do not reach Logcat
        // as this test expects.
        RuntimeEnvironment.getApplication()
        ShadowLog.clear()

        // The "{}" placeholder is filled with the argument, which gives the quoted message checked
        // below.
        Loggers.app.log(LogLevel.INFO, null, "Notification show request with message: \"{}\"", "Ride ahead")
        // This line is below the printer's level, so exactly one line arrives under the tag "App".
        Loggers.app.debug("below the printer's level")

        val lines = ShadowLog.getLogsForTag("App")
        assertEquals(1, lines.size)
        assertEquals(Log.INFO, lines[0].type)
        assertEquals("Notification show request with message: \"Ride ahead\"", lines[0].msg)
    }

    @Test
    fun messageFallsBackToTheErrorThenToAFixedTextAndLevelsMapToLogPriorities() {
        // A printer built with 0 passes ERROR, WARN and TRACE lines alike, as the priority list
        // below shows.
        val printer = AndroidLogPrinter(0)
        ShadowLog.clear()
        val error = IllegalStateException("socket closed")

        // With no message and no arguments, the error's own message becomes the line, and the
        // throwable is attached to it.
        printer.log(LogLevel.ERROR, "T", null, null, error)
        printer.log(LogLevel.WARN, "T", null, null, null)
        // "{} of {}" filled with 1 and 2 gives "1 of 2", and TRACE maps to VERBOSE.
        printer.log(LogLevel.TRACE, "T", null, LogArgs("{} of {}", arrayOf(1, 2)), null)

        val lines = ShadowLog.getLogsForTag("T")
        assertEquals(listOf(Log.ERROR, Log.WARN, Log.VERBOSE), lines.map { it.type })
        assertEquals("socket closed", lines[0].msg)
        assertTrue(lines[0].throwable === error)
        assertEquals("Empty exception message.", lines[1].msg)
        assertEquals("1 of 2", lines[2].msg)
    }
}
