package app.coroutines4

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope a job runs in. */
interface Scope : CoroutineScope
