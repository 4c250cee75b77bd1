package driverview

import android.view.View
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity

/**
 * Looks up one of the job history screen's views on first use; kind says which: 0 the back
 * button, 1 the title, 2 the hint, 3 the list of past jobs.
 */
class RecentJobsInitializer(val activity: DriverRecentJobsActivity, val kind: Int) : () -> View {
    override fun invoke(): View = activity.findViewById(
        when (kind) {
            0 -> R.id.recent_jobs_back
            1 -> R.id.recent_jobs_title
            2 -> R.id.recent_jobs_hint
            else -> R.id.recent_jobs_list
        }
    )
}
