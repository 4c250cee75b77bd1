package app.googlepay

/** Google Pay settings and the factory of its payments client. */
class GooglePayModule(@JvmField val clientFactory: ClientFactory, @JvmField val config: Any?) {
    fun interface ClientFactory {
        fun create(config: Any?): Any?
    }
}
