/*
 * Holds three independent Robolectric tests, each setting up one settings-related activity. They
 * cover the time input's soft-keyboard mode, the location prompt's back handling and actions, and
 * the working-radius map's padding after layout.
 */
package com.lanviren.taxi.driver.view

import android.view.View
import android.view.WindowManager
import com.lanviren.taxi.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @Test
    fun timeInputAsksForTheKeyboardEveryTimeItGainsFocus() {
        val activity = Robolectric.buildActivity(DriverTimeInputActivity::class.java).setup().get()
        // softInputMode packs state bits together with adjust bits. Masking with
        // SOFT_INPUT_MASK_STATE compares only the state part, so any adjust flag set on the window
        // does not affect the check.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
            activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE)
        assertTrue(activity.findViewById<View>(R.id.trackId).isShown)
    }

    @Test
    fun turnOnLocationScreenIgnoresBackAndShowsItsActions() {
        val activity = Robolectric.buildActivity(DriverTurnOnLocationServicesActivity::class.java).setup().get()
        val toolbar = activity.findViewById<android.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<android.widget.ImageButton>().single().performClick()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertTrue(activity.actionButton1.view.isShown)
        assertTrue(activity.row.isVisible)
    }

    @Test
    fun workingRadiusMapKeepsTheRadiusViewsClearOnceLaidOut() {
        val activity = Robolectric.buildActivity(DriverWorkingRadiusActivity::class.java).setup().get()
        val map = activity.supportFragmentManager.findFragmentById(R.id.map) as app.controllers.ChartView
        // Idling runs the posted layout work, so the radius views have real heights and the map's
        // padding has been set before the comparisons below.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, map.requireView().visibility)
        assertTrue(map.contentPadding.top >= activity.findViewById<View>(R.id.working_radius_radius_text).height)
        assertTrue(map.contentPadding.bottom >= activity.findViewById<View>(R.id.working_radius_radius_component).height)
    }
}
