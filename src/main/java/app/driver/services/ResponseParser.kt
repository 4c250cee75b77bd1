package app.driver.services

/** Parses a payment API response; [kind] picks the model it reads. */
class ResponseParser(@JvmField val kind: Int)
