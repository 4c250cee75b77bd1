package app.work

import androidx.work.WorkRequest

/** A chain of work requests enqueued together after their [parents]. */
class WorkChain(
    @JvmField val runtime: WorkRuntime,
    @JvmField val requests: List<WorkRequest>,
    @JvmField val parents: List<WorkChain> = emptyList(),
) {
    val ids: List<String> get() = requests.map { it.stringId }

    override fun toString() = "WorkChain$ids"

    companion object {
        /** True when a request of [chain] is also among what it waits for. */
        @JvmStatic
        fun hasCycles(chain: WorkChain, visited: MutableSet<String>): Boolean {
            visited.addAll(chain.ids)
            val prerequisites = chain.parents.flatMap { it.ids }.toSet()
            if (visited.any { it in prerequisites }) return true
            if (chain.parents.any { hasCycles(it, visited) }) return true
            visited.removeAll(chain.ids.toSet())
            return false
        }
    }
}
