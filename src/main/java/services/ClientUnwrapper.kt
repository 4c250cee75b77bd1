package services

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

/** The client an optional holds; an empty one fails. */
class ClientUnwrapper : Function<Any, Any> {
    override fun apply(input: Any): Any =
        (input as Optional<*>).orElseThrow { NoSuchElementException("No captcha client") }

    companion object {
        @JvmField
        val shared = ClientUnwrapper()
    }
}
