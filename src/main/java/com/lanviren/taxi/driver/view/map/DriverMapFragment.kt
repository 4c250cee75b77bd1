package com.lanviren.taxi.driver.view.map

import android.os.Bundle
import android.view.View
import app.map.view.MapDelegateWrapper
import mapping.MapCallback
import screens.BaseMapFragment

/**
 * The driver's map. The map engine is not part of this build: the map is the plain map view,
 * ready with its style as soon as the fragment's view exists. A callback waiting for the map runs
 * then.
 */
class DriverMapFragment : BaseMapFragment() {
    var map: View? = null
    var styleReady: Boolean? = null
    var pendingCallback: MapCallback? = null
    /** Part of the map hidden by the panel at the bottom, in pixels. */
    var bottomPadding: Int = 0
    /** The map as the screen's camera steps read it (mapDelegate while the view exists). */
    @JvmField
    var etaView: MapDelegateWrapper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        map = view
        etaView = mapDelegate
        styleReady = true
        val callback = pendingCallback
        pendingCallback = null
        callback?.onMapReady(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        map = null
        etaView = null
        styleReady = null
    }
}
