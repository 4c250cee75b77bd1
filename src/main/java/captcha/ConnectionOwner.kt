package captcha

import android.app.Application

/** The platform that captcha clients are made on: the application. */
class ConnectionOwner(@JvmField val application: Application)
