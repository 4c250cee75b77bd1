/*
 * Shows a location-services screen with back navigation blocked. onCreate binds the layout with a
 * toolbar, then builds five widgets over views found by id. Being lateinit, these widgets throw if
 * read before onCreate has run, and because onCreate and onBackPressed are final, subclasses of
 * this open class cannot change either one.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import com.lanviren.taxi.driver.R
import controllers.ToolbarActivity
import layout.LayoutBinder
import locationservices.LocationServicesScreen
import observers.LocationServicesObserver
import ui.LocationServicesRow
import widgets.ButtonWidget
import widgets.TextWidget

open class DriverTurnOnLocationServicesActivity : ToolbarActivity(), LocationServicesScreen, LocationServicesObserver {

    /**
     * Public lateinit vars, assigned in onCreate only after the layout is bound, since each widget
     * is built over a view id in that layout.
     */
    lateinit var headerText: TextWidget
    lateinit var row: LocationServicesRow
    lateinit var descriptionText: TextWidget
    lateinit var actionButton1: ButtonWidget
    lateinit var actionButton2: ButtonWidget

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutBinder.setLayoutWithToolbar(this, R.layout.driver_turn_on_location_services_view)
        headerText = TextWidget(this, R.id.headerText, 0)
        row = LocationServicesRow(this, R.id.locationServicesRow)
        descriptionText = TextWidget(this, R.id.descriptionText, 0)
        actionButton1 = ButtonWidget(this, R.id.actionButton1, 0)
        actionButton2 = ButtonWidget(this, R.id.actionButton2, 0)
    }

    // Back navigation is disabled on this screen.
    final override fun onBackPressed() {
    }
}
