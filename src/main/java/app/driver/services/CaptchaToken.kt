package app.driver.services

/** Holds a service that is made on first use. */
class CaptchaToken(@JvmField val lazyValue: Any)
