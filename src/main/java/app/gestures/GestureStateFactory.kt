package app.gestures

import android.content.Context
import android.view.GestureDetector

/** Creates the gesture detector of a screen, for a lazy property. */
class GestureStateFactory(private val context: Context, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        29 -> GestureDetector(context, GestureDetector.SimpleOnGestureListener())
        else -> throw IllegalArgumentException("Unknown gesture state kind $kind")
    }
}
