// Stand-in for Compose runtime's snapshot internals (Compose runtime is not served): the current snapshot per thread, and the read/write observers it carries.
@file:JvmName("Snapshots")

package snapshots

import threads.ThreadLocalState

/** The snapshot current on each thread, or null outside any. */
@JvmField
val threadSnapshot = ThreadLocal<Any?>()

/** Both observers in turn; with one missing, the other alone. */
fun mergeReadObservers(first: ((Any) -> Unit)?, second: ((Any) -> Unit)?, mergeEnabled: Boolean = true): ((Any) -> Unit)? =
    if (first != null && second != null && first !== second && mergeEnabled) {
        { state: Any -> first(state); second(state) }
    } else {
        first ?: second
    }

abstract class StateSnapshot(
    open var readObserver: ((Any) -> Unit)?,
    open var writeObserver: ((Any) -> Unit)?,
) {
    var disposed = false
        private set

    /** Makes this the thread's snapshot and returns the one it replaced. */
    fun makeCurrent(): StateSnapshot? {
        val previous = threadSnapshot.get() as StateSnapshot?
        threadSnapshot.set(this)
        return previous
    }

    fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): StateSnapshot =
        TransparentSnapshot(this as? RootSnapshot, mergeReadObservers(readObserver, this.readObserver), writeObserver, false, false)

    open fun dispose() {
        disposed = true
    }

    companion object {
        @JvmStatic
        fun restoreCurrent(previous: StateSnapshot?) {
            threadSnapshot.set(previous)
        }
    }
}

/** The global snapshot that nested ones read through. */
open class RootSnapshot(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?) : StateSnapshot(readObserver, writeObserver)

/** A snapshot that only adds observers to its parent, on the thread that made it. */
class TransparentSnapshot(
    val parent: RootSnapshot?,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
    val mergeParentObservers: Boolean,
    val ownsParent: Boolean,
) : StateSnapshot(
    if (mergeParentObservers) mergeReadObservers(readObserver, parent?.readObserver) else readObserver,
    writeObserver,
) {
    val threadId: Long = ThreadLocalState.currentThreadId()

    override fun dispose() {
        super.dispose()
        if (ownsParent) parent?.dispose()
    }
}

/** The writable form of [TransparentSnapshot]. */
class TransparentMutableSnapshot(
    val parent: RootSnapshot?,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
) : RootSnapshot(readObserver, writeObserver)
