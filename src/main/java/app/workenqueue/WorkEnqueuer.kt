package app.workenqueue

import androidx.work.impl.model.Dependency
import app.work.WorkChain

/** Writes a chain's work (and what it waits for) to the database. */
object WorkEnqueuer {
    /** True when work was added, so the schedulers must look again. */
    @JvmStatic
    fun persist(chain: WorkChain): Boolean {
        val database = chain.runtime.database
        val prerequisites = chain.parents.flatMap { it.ids }
        for (request in chain.requests) {
            database.workSpecDao().insertWorkSpec(request.workSpec)
            for (id in prerequisites) {
                database.dependencyDao().insertDependency(Dependency(request.stringId, id))
            }
        }
        return chain.requests.isNotEmpty()
    }
}
