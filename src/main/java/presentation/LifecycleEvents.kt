package presentation

/** Runnables run each time the presenter's screen resumes. */
class LifecycleEvents {
    private val callbacks = ArrayList<Runnable>()
    fun register(callback: Runnable) { callbacks.add(callback) }
    fun resumed() { callbacks.toList().forEach { it.run() } }
    fun clear() = callbacks.clear()
}
