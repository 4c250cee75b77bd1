package args

/** What the 3-D Secure challenge screen was started with: the intent's client secret. */
data class TransactionArgs(@JvmField val clientSecret: String)
