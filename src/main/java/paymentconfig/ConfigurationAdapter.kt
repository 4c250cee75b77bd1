package paymentconfig

import app.dispatch.SessionConfiguration

/** A linking session started for a payment's bank account, by its client secret. */
data class ConfigurationAdapter(override val clientSecret: String) : SessionConfiguration
