package provider

/** Makes its value on the first get: [app.inject.LazyProvider]. */
typealias LazyProvider<T> = app.inject.LazyProvider<T>
