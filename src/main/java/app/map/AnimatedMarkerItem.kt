/*
 * Keeps a circle on the map in step with an item's position and radius. It creates the circle when
 * both values are usable and removes it otherwise. The [animator] field is the shared state: null
 * means no circle exists. When it is non-null, later position or radius changes are pushed to the
 * existing circle through its binder proxy instead of building a new one. attach, updatePosition
 * and updateRadius apply the same rule: a radius above zero and a non-null position start or
 * update the circle, and anything else stops it. While [suspended] is set, changes are not sent to
 * an existing circle.
 */
package app.map

import android.os.Parcel
import android.os.RemoteException
import maps.BinderProxy
import com.google.android.gms.maps.model.LatLng
import errors.RemoteCallException
import parcels.CircleDelegateProxy
import parcels.ParcelUtils
import shapes.Circle
import app.bridge.MultiWrapper

/**
 * startFrame and endFrame are read only when a MultiWrapper is built, so changing them affects
 * only circles created afterwards.
 */
open class AnimatedMarkerItem(config: MapItemConfig, var startFrame: Int, var endFrame: Int) : MapItem(config) {
    var animator: MultiWrapper? = null

    /**
     * Calls super first and then removes the circle if one exists; being final, subclasses cannot
     * drop this teardown.
     */
    final override fun detach(container: ItemContainer) {
        super.detach(container)
        stopAnimation(container)
    }

    final override fun updatePosition(container: ItemContainer, latLng: LatLng?) {
        super.updatePosition(container, latLng)
        val f = this.radius
        // A zero or negative radius, or a cleared position, removes the circle; for example radius
        // 0.0f with a valid position still stops it.
        if (f <= 0.0f || latLng == null) {
            stopAnimation(container)
            return
        }
        val multiWrapper = this.animator
        if (multiWrapper != null) {
            // While suspended, the existing circle keeps its previous center and this update is
            // not sent to it.
            if (this.suspended) {
                return
            }
            val circle = multiWrapper.target as Circle
            // Sends the new center to the circle through its binder proxy.
            try {
                val proxy: BinderProxy = circle.delegate as CircleDelegateProxy
                val parcel: Parcel = proxy.newParcel()
                ParcelUtils.writeParcelable(parcel, latLng)
                proxy.transactVoid(parcel, 3)
            } catch (e: RemoteException) {
                // A failed binder call is wrapped and rethrown, leaving [animator] unchanged.
                throw RemoteCallException(e, 2)
            }
            return
        }
        // No circle exists yet, so one is created from the current position and radius.
        startAnimation(container, latLng, f)
    }

    final override fun updateRadius(container: ItemContainer, f: Float) {
        // The radius is stored before any check, so it is kept even when the circle is then
        // stopped or the update is skipped while suspended.
        this.radius = f
        val latLng = this.position
        if (f <= 0.0f || latLng == null) {
            stopAnimation(container)
            return
        }
        val multiWrapper = this.animator
        if (multiWrapper != null) {
            if (this.suspended) {
                return
            }
            val circle = multiWrapper.target as Circle
            // Sends the new radius to the circle through its binder proxy.
            try {
                val proxy: BinderProxy = circle.delegate as CircleDelegateProxy
                val parcel: Parcel = proxy.newParcel()
                // The radius is sent as a double; for example 12.5f is written as 12.5.
                parcel.writeDouble(f.toDouble())
                proxy.transactVoid(parcel, 5)
            } catch (e: RemoteException) {
                throw RemoteCallException(e, 2)
            }
            return
        }
        startAnimation(container, latLng, f)
    }

    override fun attach(container: ItemContainer) {
        super.attach(container)
        val latLng = this.position
        val f = this.radius
        // !(f > 0.0f) also treats NaN as unusable, because NaN > 0 is false; the f <= 0.0f checks
        // in the update methods are false for NaN as well, so they do not stop on it.
        if (!(f > 0.0f) || latLng == null) {
            stopAnimation(container)
        } else {
            startAnimation(container, latLng, f)
        }
    }

    fun startAnimation(container: ItemContainer, latLng: LatLng, f: Float) {
        // A second call while a circle exists is ignored, so one item never gets two circles.
        if (this.animator != null) {
            return
        }
        val promise = this.promise
        val item = container
        this.animator = MultiWrapper(item, this, promise, latLng, f, this.startFrame, this.endFrame)
    }

    fun stopAnimation(container: ItemContainer) {
        // With no circle there is nothing to remove, so repeated calls do nothing.
        val multiWrapper = this.animator ?: return
        // The item leaves the container's items before the binder call; if that call throws,
        // [animator] stays set even though the item is already removed.
        container.items.remove(this)
        val circle = multiWrapper.target as Circle
        // Removes the circle through its binder proxy.
        try {
            val proxy: BinderProxy = circle.delegate as CircleDelegateProxy
            proxy.transactVoid(proxy.newParcel(), 1)
        } catch (e: RemoteException) {
            throw RemoteCallException(e, 2)
        }
        // Cleared last, so the next startAnimation builds a fresh circle.
        this.animator = null
    }
}
