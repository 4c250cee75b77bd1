package com.lanviren.taxi.driver.view.map

import android.widget.ImageView
import mapping.MapCallback
import screens.BaseMapFragment

/** The map of the driver's offer screens (DriverMapBaseActivity). */
class DriverMapFragmentNew : BaseMapFragment() {
    fun addMapCallback(listener: MapCallback) = getMapAsync(listener)

    fun setMyLocationButton(button: ImageView) = setLocationButton(button)
}
