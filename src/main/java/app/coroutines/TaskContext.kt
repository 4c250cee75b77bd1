package app.coroutines

/** The context a payment task runs in; [kind] picks the dispatcher. */
class TaskContext(@JvmField val kind: Int)
