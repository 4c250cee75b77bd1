package com.lanviren.taxi.design.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An icon with a dot in its top right corner while the indicator is on (e.g. unread notifications). */
class ImageViewWithIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE53935.toInt() }

    var indicatorVisible = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indicatorVisible) {
            val radius = width / 8f
            canvas.drawCircle(width - radius * 1.5f, radius * 1.5f, radius, paint)
        }
    }
}
