package entity

/** The driver's account balance. */
class Balance(@JvmField val amount: Double)
