package util

/** A provider that makes its value once and then hands out the same one (Dagger's double check). */
typealias CachedProvider = dagger.internal.DoubleCheck<Any>
