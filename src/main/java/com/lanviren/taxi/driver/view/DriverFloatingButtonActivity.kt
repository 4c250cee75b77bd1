package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.base.HostActivity
import app.driver.ui.DriverFloatingButtonViewFactory
import com.lanviren.taxi.driver.R

/** The floating button's settings screen: its switch and the view below it, built on first use. */
class DriverFloatingButtonActivity : HostActivity() {
    val component0 = lazy(DriverFloatingButtonViewFactory(this, 0))
    val component1 = lazy(DriverFloatingButtonViewFactory(this, 1))

    /** Whether the first and second indicators of the button's preview are lit. */
    val primaryIndicator = N.d_2.y(false)
    val secondaryIndicator = N.d_2.y(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.driver_floating_button)
        // The switch is the bubble's setting, which the app's bubble follows and the settings list reads.
        val prefs = getSharedPreferences(com.lanviren.taxi.driver.DriverApp.BUBBLE_PREFS, MODE_PRIVATE)
        (component0.value as androidx.appcompat.widget.SwitchCompat).let { switch ->
            switch.isChecked = prefs.getBoolean(com.lanviren.taxi.driver.DriverApp.BUBBLE_ENABLED, false)
            switch.setOnCheckedChangeListener { _, on -> prefs.edit().putBoolean(com.lanviren.taxi.driver.DriverApp.BUBBLE_ENABLED, on).apply() }
        }
    }
}
