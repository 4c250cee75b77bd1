package com.lanviren.taxi.android.presentation.profiledeletion

import androidx.appcompat.app.AppCompatActivity
import com.lanviren.taxi.driver.R
import controllers.sessionRunner

/**
 * Deleting the user's profile: the screen says what it does; its confirm hands the profile screen that asked for it
 * (the session runner's request under the code this activity was opened with) a result, its close none, and closes.
 */
open class ProfileDeletionActivity : AppCompatActivity() {
    /** The screen's parts, made on first use by what sets the screen up. */
    lateinit var profileStore: Lazy<Any?>
    lateinit var profileController: Lazy<Any?>
    lateinit var profileDeletionStore: Lazy<Any?>
    lateinit var profileCoordinator: Lazy<Any?>

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_deletion)
        findViewById<android.view.View>(R.id.profile_deletion_confirm).setOnClickListener { close(true) }
        findViewById<android.view.View>(R.id.profile_deletion_close).setOnClickListener { close(null) }
    }

    private fun close(confirmed: Boolean?) {
        val code = intent.getIntExtra(tracking.ActivityTracker.REQUEST_CODE, 0)
        (sessionRunner()?.requests?.remove(code)?.get(0) as? app.work2.Screen)?.deliverResult(code, confirmed)
        finish()
    }
}
