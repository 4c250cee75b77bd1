package app.model

import android.content.Context
import android.graphics.drawable.Drawable

/** An icon a screen shows, made into a drawable for the view that shows it. */
interface IconValue {
    fun drawable(context: Context): Drawable?
}
