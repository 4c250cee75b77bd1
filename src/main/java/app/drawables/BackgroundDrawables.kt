package app.drawables

import android.content.Context
import android.graphics.drawable.Drawable

/** Backgrounds for list rows. */
object BackgroundDrawables {
    private val SELECTABLE_ATTRS = intArrayOf(android.R.attr.selectableItemBackground)

    /** A new copy of the theme's selectable-item background, so the row shows touch feedback. */
    @JvmStatic
    fun create(context: Context): Drawable? {
        val attrs = context.obtainStyledAttributes(SELECTABLE_ATTRS)
        try {
            return attrs.getDrawable(0)
        } finally {
            attrs.recycle()
        }
    }
}
