package app.googlepay

/** Tells whether Google Pay can be used, through [paymentsClient]. */
class GooglePayAvailability(@JvmField val paymentsClient: Any?)
