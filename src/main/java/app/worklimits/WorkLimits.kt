package app.worklimits

import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import app.work.WorkChain

/** Refuses a chain that holds more work than the schedulers may take. */
object WorkLimits {
    @JvmStatic
    fun check(database: WorkDatabase, configuration: Configuration, chain: WorkChain) {
        val limit = configuration.maxSchedulerLimit
        require(chain.requests.size <= limit) { "Too many work requests (${chain.requests.size}), the limit is $limit" }
    }
}
