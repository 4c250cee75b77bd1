package app.map

import androidx.fragment.app.Fragment

/**
 * A fragment that hosts the map; its presenter binding (null until the map's presenter is bound)
 * holds the presenter that drives the map controls.
 */
open class MapHostFragment : Fragment() {
    @JvmField
    var presenterBinding: PresenterBinding? = null

    /** The presenter bound to the hosted map. */
    class PresenterBinding(@JvmField val presenter: Any?)
}
