package app.work

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

/** The app's view of WorkManager: its context, database, configuration and schedulers. */
class WorkRuntime(@JvmField val impl: WorkManagerImpl) {
    val context: Context get() = impl.applicationContext
    val database: WorkDatabase get() = impl.workDatabase
    val configuration: Configuration get() = impl.configuration
    val schedulers: List<Scheduler> get() = impl.schedulers
}
