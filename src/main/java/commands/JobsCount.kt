package commands

/** Sizes shown on the jobs button: current jobs and scheduled jobs. */
data class JobsCount(val jobs: Int, val scheduled: Int)
