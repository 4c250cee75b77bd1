/*
 * Lists and cancels jobs on the platform JobScheduler while tolerating a null scheduler: listing
 * then gives null, and cancelling does nothing.
 */
package app.jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemjob.SystemJobService

/** The jobs WorkManager's system job service has pending. */
object SystemJobs {
    @JvmStatic
    fun pendingJobs(context: Context, jobScheduler: JobScheduler?): List<JobInfo>? {
        // A null scheduler returns null here, not an empty list.
        val jobs = jobScheduler?.allPendingJobs ?: return null
        val service = ComponentName(context, SystemJobService::class.java)
        // Keeps only the jobs whose service component equals SystemJobService in this context's
        // package and drops jobs of any other service.
        return jobs.filter { it.service == service }
    }

    @JvmStatic
    fun cancelJob(jobScheduler: JobScheduler?, id: Int) {
        jobScheduler?.cancel(id)
    }
}
