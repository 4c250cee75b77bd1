package screens

import android.os.Bundle
import navigation.BackHandler

/** The base of the app's screens. */
abstract class BaseActivity : controllers.BaseActivity() {
    /** Set by a screen once its onCreate has run past super.onCreate. */
    @JvmField
    var isCreated = false

    /** Where back presses go before the activity handles them. */
    @JvmField
    var backHandler: BackHandler? = null

    /** A tablet is a screen at least 600dp wide on its shortest side. */
    fun isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /** Registration completed shows the screen its step waits on (the base starts it, as it starts a kept screen). */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        screen?.let { (this as? registrationview.RegistrationHost)?.show(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (backHandler?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }
}
