package model

/** A fixed price in minor units and its currency code. */
class FixedPrice(@JvmField val amount: Long, @JvmField val currency: String)
