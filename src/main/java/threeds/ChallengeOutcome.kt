package threeds

/** How a 3-D Secure challenge ended: its status (succeeded, failed, canceled, timed out...) and any error. */
data class ChallengeOutcome(@JvmField val status: String, @JvmField val error: String?)
