package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.controllers.ChartView
import com.lanviren.taxi.driver.R
import mapping.MapCallback

/**
 * A screen's map. Google Maps is not served here, so the map surface is a plain view; callbacks
 * asking for the map are answered once that view exists.
 */
open class BaseMapFragment : ChartView() {
    private val pending = ArrayList<MapCallback>()

    /** The button that brings the camera back to the driver's location. */
    var locationButton: ImageView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { setBackgroundResource(R.color.map_surface) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callbacks = ArrayList(pending)
        pending.clear()
        callbacks.forEach { it.onMapReady(this) }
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
