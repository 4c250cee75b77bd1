package app.tasks2

import android.content.res.Resources

/** Sizes of a list's rows, read from the screen's resources. */
class ItemMetrics(resources: Resources) {
    @JvmField
    val density: Float = resources.displayMetrics.density
}
