package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.state2.InfoScreenAction
import app.state2.ScreenTexts
import app.work2.BaseWorkScreen
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity

/**
 * The sign-in status screen (blocked or demo account), opened for a result: it shows the info screen the flow's step
 * waits on (the demo mode's: its texts, the demo image, its operations), and an operation's tap closes it.
 */
open class SignInStatusActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sign_in_status)
        val code = intent.getIntExtra(DriverLauncherActivity.STEP_REQUEST, 0)
        val flow = ((application as DriverApp).appContext?.navigator as? DriverLauncherActivity)?.controller
        val screen = flow?.takeIf { it.resultListeners.containsKey(code) }?.pendingChild as? BaseWorkScreen ?: return
        (screen.values[InfoScreenAction.SET_TEXTS] as? ScreenTexts)?.let {
            findViewById<TextView>(R.id.sign_in_status_title).text = it.title
            findViewById<TextView>(R.id.sign_in_status_message).text = it.message
        }
        findViewById<View>(R.id.sign_in_status_image).visibility = if (InfoScreenAction.SHOW_DEMO_IMAGE in screen.triggered) View.VISIBLE else View.GONE
        val operations = findViewById<LinearLayout>(R.id.sign_in_status_operations)
        (screen.values[InfoScreenAction.SHOW_OPERATIONS] as? List<*>)?.forEach { operation ->
            operations.addView(Button(this).apply { text = operation.toString(); setOnClickListener { finish() } })
        }
    }
}
