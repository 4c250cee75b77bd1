package app.driver.services

import com.google.android.recaptcha.RecaptchaTasksClient

/** A ready reCAPTCHA client. */
class CaptchaClient(@JvmField val tasksClient: RecaptchaTasksClient)
