package com.lanviren.taxi.driver.view.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.lanviren.taxi.driver.R
import mapping.MapCallback

/**
 * The driver's map. The map engine is not part of this build: the map is a plain view, ready with
 * its style as soon as the fragment's view exists. A callback waiting for the map runs then.
 */
class DriverMapFragment : Fragment() {
    var map: View? = null
    var styleReady: Boolean? = null
    var pendingCallback: MapCallback? = null
    var locationToggle: ImageView? = null
    /** Part of the map hidden by the panel at the bottom, in pixels. */
    var bottomPadding: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FrameLayout(inflater.context)
        view.id = R.id.mapView
        view.setBackgroundColor(inflater.context.getColor(R.color.trip_map_background))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        map = view
        styleReady = true
        val callback = pendingCallback
        pendingCallback = null
        callback?.accept(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        map = null
        styleReady = null
    }

    fun setLocationButton(button: ImageView) {
        locationToggle = button
    }
}
