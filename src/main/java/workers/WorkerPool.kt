package workers

import java.util.concurrent.ExecutorService

/** The pool the app's background writes are submitted to. */
class WorkerPool(@JvmField val executor: ExecutorService, @JvmField val kind: Int)
