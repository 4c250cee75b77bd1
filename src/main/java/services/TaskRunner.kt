package services

import app.rx.core.SystemClock
import java.util.concurrent.Executor

/** Runs the app's background tasks on an executor, timed by a clock. */
class TaskRunner(@JvmField val executor: Executor, @JvmField val clock: SystemClock)
