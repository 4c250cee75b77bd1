package app.adapters

import android.graphics.drawable.Drawable

/** Holds a drawable shown by a list row. */
class DrawableHolder(@JvmField val drawable: Drawable?)
