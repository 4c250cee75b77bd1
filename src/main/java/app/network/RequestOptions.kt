package app.network

/** Options of a payment API request: the key it is made with and the account it acts for. */
class RequestOptions(@JvmField val kind: Int, @JvmField val apiKey: String, @JvmField val accountId: String?)
