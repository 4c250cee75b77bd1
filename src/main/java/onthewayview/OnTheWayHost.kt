package onthewayview

import mapping.MapCallback

/** The on-the-way screen as its views and presenter see it. */
interface OnTheWayHost {
    fun requestMap(callback: MapCallback)
}
