package app.icon

import android.content.Context
import android.graphics.drawable.Drawable
import app.model.IconValue

/** An icon from the app's drawable resources. */
class DrawableIcon(val resId: Int) : IconValue {
    override fun drawable(context: Context): Drawable? = context.getDrawable(resId)
}
