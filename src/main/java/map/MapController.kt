package map

import io.reactivex.rxjava3.disposables.Disposable

/** A map layer switch: state tells whether the layer shows. */
open class MapController {
    class State {
        var enabled = false
    }

    val state = State()
    var released = false
    var subscription: Disposable? = null
    val disposables = rh.b_2(0)

    open fun setTrafficEnabled(enabled: Boolean) {
        state.enabled = enabled
    }
}
