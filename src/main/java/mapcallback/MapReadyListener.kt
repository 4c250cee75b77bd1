package mapcallback

import app.map.view.MapDelegateWrapper

/** Told when a map's renderer is ready. */
fun interface MapReadyListener {
    fun onReady(mapDelegate: MapDelegateWrapper)
}
