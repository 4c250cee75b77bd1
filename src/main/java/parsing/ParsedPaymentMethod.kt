package parsing

/** A payment method as the backend answers it: its id and type. */
data class ParsedPaymentMethod(@JvmField val id: String, @JvmField val type: String?)
