package app.coroutines

/** The app's name for how a coroutine starts (kotlinx.coroutines.CoroutineStart). */
typealias CoroutineStart = kotlinx.coroutines.CoroutineStart
