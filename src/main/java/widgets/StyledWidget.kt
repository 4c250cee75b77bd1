package widgets

import android.app.Activity
import contracts.ViewStyle

/** A handle on a view whose style follows a state: each subclass says which style resource a state takes. */
abstract class StyledWidget(activity: Activity, id: Int) : Store(activity, id) {
    abstract fun styleResource(style: ViewStyle): Int
}
