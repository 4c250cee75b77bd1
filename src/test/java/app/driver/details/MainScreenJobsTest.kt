package app.driver.details

import android.view.View
import android.widget.TextView
import app.events.JobListEvent
import app.events4.MenuToggleAction
import app.events4.MenuToggleEvent
import app.session.SessionManager2
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import mainevents.DriverMainEvent
import mainevents.DriverMainEventType
import model.JobsRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The jobs screens the running main screen opens: from its side menu and its own buttons. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    private val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()

    @Test
    fun jobHistoryFromTheSideMenuAsksDispatchForTheLatestPage() {
        val session = (main.application as DriverApp).appContext().sessionManager as SessionManager2
        val sent = ArrayList<Any>()
        session.onLinkChanged { sent.add(it) }
        main.host.presenter!!.sideMenuPresenter.handleAction(MenuToggleEvent(MenuToggleAction.SELECT_MENU_ITEM, SideMenuItem.RECENT_JOBS))

        val history = main.host.screens.last() as TransactionsPresenter
        assertEquals(-1L, (sent.single() as JobsRequest).generation)
        assertEquals(true, history.states[JobListEvent.SHOW_PROGRESS])
        // Dispatch answers with no jobs: the progress goes and "no orders" shows.
        session.dispatch(JobsRequest())
        assertEquals(false, history.states[JobListEvent.SHOW_PROGRESS])
        assertEquals(true, history.states[JobListEvent.SHOW_NO_ORDERS])
    }

    @Test
    fun scheduledJobsButtonStartsTheScheduledJobsScreen() {
        main.host.presenter!!.onEvent(DriverMainEvent(DriverMainEventType.SCHEDULED_JOBS_CLICKED, null))
        val started = shadowOf(main.application).nextStartedActivity
        assertEquals(DriverScheduledJobsActivity::class.java.name, started.component!!.className)
        val jobs = Robolectric.buildActivity(DriverScheduledJobsActivity::class.java, started).setup().get()
        assertEquals("Scheduled jobs", jobs.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, jobs.findViewById<View>(R.id.fastRoutingToggle).visibility)
    }
}
