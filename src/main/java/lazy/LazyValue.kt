package lazy

/** A value computed on first read and kept. */
class LazyValue(private val lazy: Lazy<Any?>) {
    val value: Any?
        get() = lazy.value
}
