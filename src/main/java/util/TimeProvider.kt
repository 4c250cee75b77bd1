package util

/** Wall clock of the app, in ms. */
open class TimeProvider {
    open fun now(): Long = System.currentTimeMillis()
}
