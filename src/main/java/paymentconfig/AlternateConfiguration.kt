package paymentconfig

import app.dispatch.SessionConfiguration

/** A linking session started for a bank account token, by its client secret. */
data class AlternateConfiguration(override val clientSecret: String) : SessionConfiguration
