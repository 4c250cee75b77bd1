package app.image

import android.graphics.Bitmap

/** A camera frame as the OCR model takes it. */
class SsdOcrImage(@JvmField val image: Bitmap) {
    override fun toString(): String = "SsdOcrImage(${image.width}x${image.height})"
}
