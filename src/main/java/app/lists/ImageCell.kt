package app.lists

import android.graphics.drawable.Drawable

/** A cell showing an image. */
open class ImageCell(@JvmField val drawable: Drawable?)
