package observe

/** Hears the values an observable value takes. */
interface ValueListener {
    fun onValue(value: Any)
}
