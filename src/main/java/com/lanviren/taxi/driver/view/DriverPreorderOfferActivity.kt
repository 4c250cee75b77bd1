/*
 * Gives DriverTouchAwareActivity a preorder offer screen through screenCreationParams: the offer
 * layout, its address view layout and two theme colours. Four unlocked lazy slots from
 * PreorderInitializer hold its parts, each built on first read.
 */
package com.lanviren.taxi.driver.view

import com.lanviren.taxi.driver.R
import app.driver.ui.DriverTouchAwareActivity
import driverview.PreorderInitializer
import app.driver.ui.ScreenCreationParams
import app.booking.PreBookingActionType
import theming.ThemeColors

class DriverPreorderOfferActivity : DriverTouchAwareActivity(), PreBookingActionType {
    val component0 = lazy(LazyThreadSafetyMode.NONE, PreorderInitializer(this, 0))
    val component1 = lazy(LazyThreadSafetyMode.NONE, PreorderInitializer(this, 1))
    val component2 = lazy(LazyThreadSafetyMode.NONE, PreorderInitializer(this, 2))
    val component3 = lazy(LazyThreadSafetyMode.NONE, PreorderInitializer(this, 3))

    /**
     * Built anew on every read, so the colours follow the theme at that moment: the surface
     * background and palette colour 9.
     */
    override val screenCreationParams: ScreenCreationParams
        get() {
            val themeColors = ThemeColors.of(this)
            return ScreenCreationParams(R.layout.c_driver_preorder_offer, R.layout.c_driver_preorder_offer_address_view, themeColors.surface.background, themeColors.palette.color(9))
        }
}
