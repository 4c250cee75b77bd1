package app.state

/** Marks a one-time step as done. */
class Completion {
    @JvmField
    var completed: Boolean = false
}
