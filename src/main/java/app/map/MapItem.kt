package app.map

import com.google.android.gms.maps.model.LatLng

/**
 * An item drawn on a map (an ItemContainer). It keeps its position and radius; subclasses draw
 * them on attach and on each update. While suspended, a drawn shape gets no updates; promise says
 * whether a new shape starts visible.
 */
open class MapItem(val config: MapItemConfig) {
    var position: LatLng? = null
    var radius: Float = 0.0f
    var suspended: Boolean = false
    var promise: Boolean = true

    /** The text shown with the item, if any. */
    @JvmField
    var label: String? = null

    open fun attach(container: ItemContainer) {
    }

    open fun detach(container: ItemContainer) {
    }

    open fun updatePosition(container: ItemContainer, latLng: LatLng?) {
        position = latLng
    }

    open fun updateRadius(container: ItemContainer, f: Float) {
        radius = f
    }
}
