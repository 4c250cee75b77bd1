package screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import controllers.startKeptScreen
import navigation.BackHandler

/** The base of the app's screens. */
abstract class BaseActivity : AppCompatActivity() {
    /** Set by a screen once its onCreate has run past super.onCreate. */
    @JvmField
    var isCreated = false

    /** The session's screen shown here (its presenter), once the screen's binder has made it. */
    @JvmField
    var screen: Any? = null

    /** Where back presses go before the activity handles them. */
    @JvmField
    var backHandler: BackHandler? = null

    /** A tablet is a screen at least 600dp wide on its shortest side. */
    fun isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        com.lanviren.taxi.driver.DriverApp.answerPermissions(this, permissions, grantResults)
    }

    /** A sign-in step's activity shows the screen its step waits on; another, the screen the session's runner keeps for it. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        startKeptScreen()?.let {
            screen = it
            (this as? registrationview.RegistrationHost)?.show(it)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (backHandler?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }
}
