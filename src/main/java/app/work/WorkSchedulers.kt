package app.work

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase

/** Hands the eligible work of the database to the schedulers (WorkManager's Schedulers). */
object WorkSchedulers {
    @JvmStatic
    fun schedule(configuration: Configuration, database: WorkDatabase, schedulers: List<Scheduler>) =
        Schedulers.schedule(configuration, database, schedulers)
}
