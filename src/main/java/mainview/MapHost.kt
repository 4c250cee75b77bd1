package mainview

import mapping.MapCallback

/** A screen that shows a map and hands it out once it is ready. */
interface MapHost {
    fun requestMap(mapCallback: MapCallback)
}
