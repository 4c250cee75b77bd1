package app.driver.services

/** A captcha asked for an action. */
class CaptchaRequest(@JvmField val action: String)
