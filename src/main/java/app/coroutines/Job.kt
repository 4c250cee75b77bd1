package app.coroutines

/** The app's name for a coroutine job (kotlinx.coroutines.Job). */
typealias Job = kotlinx.coroutines.Job
