package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.content.Context
import app.controllers.ChartView
import app.map.LayoutReadyCallback
import app.map.view.MapDelegateWrapper
import app.maps.MapsBootstrap
import app.maps.internal.CircleDelegate
import com.google.android.gms.maps.internal.CameraUpdateFactoryRenderer
import com.google.android.gms.maps.internal.MapRenderer
import com.lanviren.taxi.driver.R
import mapping.MapCallback

/**
 * A screen's map. Google Maps is not served here, so the map surface is a plain view and its
 * renderer the Maps stand-in (it draws nothing and keeps the camera); callbacks asking for the map
 * are answered once that view exists.
 */
open class BaseMapFragment : ChartView() {
    private val pending = ArrayList<MapCallback>()

    /** The map once its renderer is ready (null before). */
    var mapDelegate: MapDelegateWrapper? = null

    /** True once the map has been laid out and started. */
    var mapStarted = false
        private set

    /** The button that brings the camera back to the driver's location. */
    var locationButton: ImageView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { setBackgroundResource(R.color.map_surface) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MapsBootstrap.initialize(CameraUpdateFactoryRenderer())
        LayoutReadyCallback(this, view).onReady(MapDelegateWrapper(CircleDelegate(MapRenderer(), MapRenderer.DESCRIPTOR)))
        val callbacks = ArrayList(pending)
        pending.clear()
        callbacks.forEach { it.onMapReady(this) }
    }

    fun hostContext(): Context = requireContext()

    /** Starts the map once it is ready and laid out. */
    open fun initMap() {
        mapStarted = true
    }

    /** Calls back at once when the map is ready, or when it becomes ready. */
    fun getMapAsync(callback: MapCallback) {
        if (view != null) callback.onMapReady(this) else pending.add(callback)
    }

    override fun addCallback(callback: MapCallback) = getMapAsync(callback)

    fun setLocationButton(button: ImageView) {
        locationButton = button
    }
}
