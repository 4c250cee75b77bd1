package app.dispatch

/** How a bank-account linking session was started: its client secret, sent when synchronizing. */
interface SessionConfiguration {
    val clientSecret: String

    fun toRequest(): SessionRequest = SessionRequest(clientSecret)
}
