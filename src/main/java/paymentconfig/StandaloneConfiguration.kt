package paymentconfig

import app.dispatch.SessionConfiguration

/** A linking session started on its own, by its client secret; it ends at the page it hands back. */
data class StandaloneConfiguration(override val clientSecret: String) : SessionConfiguration
