package app.network

/** How often a failed request is tried again. */
class RequestRetryPolicy(@JvmField val maxRetries: Int = 3)
