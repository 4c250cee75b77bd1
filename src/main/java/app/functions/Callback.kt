package app.functions

import io.reactivex.rxjava3.functions.Consumer

/** Takes the values (or errors) a stream hands on. */
fun interface Callback<T : Any> : Consumer<T> {
    override fun accept(t: T)
}
