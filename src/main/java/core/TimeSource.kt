package core

/** Wall-clock time in epoch milliseconds. */
open class TimeSource {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}
