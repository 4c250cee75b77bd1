package mainthread

/** Runs work on the main thread: [executors.MainExecutor]. */
typealias MainThreadExecutor = executors.MainExecutor
