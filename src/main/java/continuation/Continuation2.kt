package continuation

/** The app's name for Kotlin's Continuation. */
typealias Continuation2<T> = kotlin.coroutines.Continuation<T>
