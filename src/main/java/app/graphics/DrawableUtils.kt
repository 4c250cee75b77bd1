package app.graphics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.icons.Icons

/** Drawable helpers. */
object DrawableUtils {
    /** The icon's drawable, sized to the given dimension resource. */
    @JvmStatic
    fun iconDrawable(icon: Icons, context: Context, sizeRes: Int): Drawable {
        val size = context.resources.getDimensionPixelSize(sizeRes)
        val drawable = context.getDrawable(icon.drawableRes)!!.mutate()
        drawable.setBounds(0, 0, size, size)
        return drawable
    }

    /** Draws the drawable on a new bitmap of the given size; a bitmap drawable gives its own bitmap. */
    @JvmStatic
    fun toBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
