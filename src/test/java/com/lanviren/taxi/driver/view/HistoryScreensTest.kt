package com.lanviren.taxi.driver.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryScreensTest {
    @Test
    fun jobHistoryScreenShowsTitleHintAndJobList() {
        val activity = Robolectric.buildActivity(DriverRecentJobsActivity::class.java).setup().get()
        assertEquals("Job history", (activity.component1.value as TextView).text.toString())
        assertEquals("Your past jobs, newest first", (activity.component2.value as TextView).text.toString())
        assertTrue(activity.component3.value is RecyclerView)
    }
}
