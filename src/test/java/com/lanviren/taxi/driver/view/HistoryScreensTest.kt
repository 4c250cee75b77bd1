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

    @Test
    fun pastOrderScreenHasEachOfItsFifteenViews() {
        val activity = Robolectric.buildActivity(DriverRecentOrderActivity::class.java).setup().get()
        val views = listOf(
            activity.component0, activity.component1, activity.component2, activity.component3, activity.component4,
            activity.component5, activity.component6, activity.component7, activity.component8, activity.component9,
            activity.component10, activity.component11, activity.component12, activity.component13, activity.component14,
        ).map { it.value }
        assertEquals(15, views.toSet().size)
        assertEquals("Order", (views[1] as TextView).text.toString())
    }
}
