package work

/** Work that can be cancelled: a coroutine's [kotlinx.coroutines.Job]. */
typealias Cancellable = kotlinx.coroutines.Job
