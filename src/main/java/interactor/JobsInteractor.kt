package interactor

import java.util.Optional
import orders.Job

/** Job channels: cache holds the current jobs; updates carries a changed job (or none). */
class JobsInteractor {
    class Cache {
        val jobs = LinkedHashMap<String, Job>()
        val changes = Qh.h_2<List<Job>>()
        fun current(): List<Job> = ArrayList(jobs.values)
    }

    class Store {
        val cache = Cache()
    }

    val store = Store()
    private val jobUpdates = Qh.h_2<Optional<Job>>()

    fun updates(): qh.k<Optional<Job>> = jobUpdates
}
