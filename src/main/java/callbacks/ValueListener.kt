package callbacks

/** Hears each value an input hands on (its text, which may be null). */
fun interface ValueListener {
    fun accept(value: String?)
}
