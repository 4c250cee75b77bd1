/*
 * Turns a drawable resource into a bitmap and acts as a map key whose identity is only the
 * resource id.
 */
package app.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

/** Cache key for a bitmap drawn from a drawable resource. */
open class BitmapCacheKey(val resId: Int) {
    /**
     * A BitmapDrawable returns its own bitmap; any other drawable is drawn once into a new
     * ARGB_8888 bitmap at its intrinsic size. A null drawable throws at !!, and a drawable without
     * an intrinsic size reports -1, which createBitmap rejects.
     */
    open fun toBitmap(context: Context): Bitmap? {
        val drawable = context.getDrawable(this.resId)!!
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
        drawable.draw(canvas)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass key with the same resId is not equal to a base
        // key.
        if (other == null || javaClass != other.javaClass) return false
        val otherKey = other as BitmapCacheKey
        return this.resId == otherKey.resId
    }

    override fun hashCode(): Int {
        // Hashing on resId alone matches equals, which compares only resId.
        return this.resId
    }
}
