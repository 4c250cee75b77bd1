package tasks

/** Work posted to run once: [jobs.PendingTask]. */
typealias PendingTask = jobs.PendingTask
