/*
 * Sets up DriverScheduledJobsActivity and checks its static header state: the title text, a
 * visible fast-routing toggle and a hidden issues panel. It then reads the app bar's drag callback
 * and builds a list wrapper and a placeholder view from ScheduledJobsViewFactory for this
 * activity. Toggling those two in opposite pairs decides whether the app bar may be dragged and
 * which of the jobs list, placeholder and no-jobs message are shown.
 */
package com.lanviren.taxi.driver.view

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.driver.ui.ScheduledJobsListWrapper
import app.driver.ui.ScheduledJobsPlaceholderView
import com.google.android.material.appbar.AppBarLayout
import com.lanviren.taxi.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.ScheduledJobsViewFactory

@RunWith(RobolectricTestRunner::class)
class ScheduledJobsScreenTest {
    @Test
    fun screenShowsTitleEmptyMessageAndLetsTheAppBarDragOnlyWithJobs() {
        val activity = Robolectric.buildActivity(DriverScheduledJobsActivity::class.java).setup().get()
        assertEquals("Scheduled jobs", activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fastRoutingToggle).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.issuesPanel).visibility)

        val appBar = activity.appBarLayout as AppBarLayout
        val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
        // The behavior exposes no getter for its drag callback, so reflection reads the private
        // onDragCallback field declared on AppBarLayout.Behavior's superclass. If the library
        // moves or renames that field, getDeclaredField throws NoSuchFieldException.
        val drag = AppBarLayout.Behavior::class.java.superclass.getDeclaredField("onDragCallback").apply { isAccessible = true }.get(behavior) as AppBarLayout.Behavior.DragCallback
        val list = ScheduledJobsViewFactory(activity, 4).invoke() as ScheduledJobsListWrapper
        val placeholder = ScheduledJobsViewFactory(activity, 5).invoke() as ScheduledJobsPlaceholderView

        // With the list shown and the placeholder hidden, the app bar must accept drags, and the
        // no-jobs message and placeholder are gone. The reverse pair below flips all of these.
        list.setVisible(true)
        placeholder.setVisible(false)
        assertTrue(drag.canDrag(appBar))
        assertEquals(View.GONE, (activity.noJobsMessage as View).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.placeholder).visibility)

        list.setVisible(false)
        placeholder.setVisible(true)
        assertFalse(drag.canDrag(appBar))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.jobsList).visibility)
        assertEquals(View.VISIBLE, (activity.noJobsMessage as View).visibility)
    }
}
