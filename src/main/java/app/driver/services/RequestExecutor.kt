package app.driver.services

import app.coroutines.TaskContext

/** Runs the payment API's requests in [context]. */
class RequestExecutor(@JvmField val context: TaskContext)
