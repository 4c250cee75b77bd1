package app.adapters

import android.graphics.drawable.Drawable

/** A list item drawn with a drawable. */
open class DrawableItem(@JvmField val drawable: Drawable?)
