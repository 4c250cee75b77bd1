// Stand-in for Compose runtime's thread helpers (Compose runtime is not served).
package threads

object ThreadLocalState {
    @JvmStatic
    fun currentThreadId(): Long = Thread.currentThread().id
}
