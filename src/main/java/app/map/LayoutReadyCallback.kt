/*
 * When the map becomes ready, stores the delegate on the owning fragment and applies a style in
 * night mode. It then starts map setup at once if the view already has a size. Otherwise it
 * registers a layout waiter to act after a later layout.
 */
package app.map

import android.view.View
import app.map.view.MapDelegateWrapper
import app.ride.state.RideFilterPredicate
import layout.LayoutWaiter
import mapcallback.MapReadyListener
import mapkit.MapStyleFactory
import tasks.LayoutTask

class LayoutReadyCallback(val owner: MapFragment, val view: View) : MapReadyListener {
    override fun onReady(mapDelegate: MapDelegateWrapper) {
        val owner = this.owner
        // Stored before any setup path runs, so the owner's setup can use it.
        owner.mapDelegate = mapDelegate
        val context = owner.hostContext()
        // Night mode is on
        if ((context.resources.configuration.uiMode and 48) == 32) {
            mapDelegate.setOnCameraIdleListener(MapStyleFactory.create(context))
        }
        // Both dimensions must be non-zero; for example a 0x800 view still waits for layout.
        if (this.view.height != 0 && this.view.width != 0) {
            owner.initMap()
            return
        }
        this.view.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutWaiter(
                RideFilterPredicate(4),
                this.view,
                LayoutTask(owner, 4)
            )
        )
    }
}
