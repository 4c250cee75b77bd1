package app.dispatch

/** The bank-account linking session once synchronized: where success (primary) and cancel (secondary) land, and the page to open. */
data class SessionState(
    @JvmField val primaryUrl: String,
    @JvmField val secondaryUrl: String,
    @JvmField val launchUrl: String,
)

/** Asks the screen to open the session's page. */
data class SessionEvent(@JvmField val launchUrl: String)

/** What a session synchronization sends: the session's client secret. */
data class SessionRequest(@JvmField val clientSecret: String)

/** The session's pages as the backend answers them (each may be missing). */
data class SessionManifest(
    @JvmField val primaryUrl: String?,
    @JvmField val secondaryUrl: String?,
    @JvmField val path: String?,
)

/** The backend's answer to a synchronization. */
data class SessionSync(@JvmField val session: SessionManifest)

/** How a session ended: completed (with the page it ended at, when one is handed back) or canceled. */
data class SessionResult(@JvmField val canceled: Boolean, @JvmField val url: String?)
