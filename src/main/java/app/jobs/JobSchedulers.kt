package app.jobs

import android.app.job.JobScheduler
import android.content.Context

/** The job scheduler of WorkManager's own namespace. */
object JobSchedulers {
    @JvmStatic
    fun forWorkManager(context: Context): JobScheduler =
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).forNamespace("androidx.work.systemjobscheduler")
}
