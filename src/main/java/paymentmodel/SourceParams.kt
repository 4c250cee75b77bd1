package paymentmodel

/** A payment source to confirm with: its type. */
data class SourceParams(@JvmField val type: String)
