package app.common

import app.input.TouchState

/** Creates a fresh default instance of the state type its kind picks, for a lazy property. */
class DefaultInstanceFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        22 -> TouchState()
        else -> throw IllegalArgumentException("Unknown instance kind $kind")
    }
}
