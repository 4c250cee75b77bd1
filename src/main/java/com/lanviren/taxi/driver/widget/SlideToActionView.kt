package com.lanviren.taxi.driver.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A control the driver slides to act: the thumb follows the finger, and released past 80% of the
 * track the control counts as clicked; released earlier, the thumb goes back.
 */
class SlideToActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val track = GradientDrawable().apply { cornerRadius = 1000f }
    private val label = TextView(context).apply { gravity = Gravity.CENTER }
    private val thumb = View(context).apply {
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
    }
    private var downX = 0f

    init {
        background = track
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // A plain view given no width would take the whole track (and hide the label): the thumb is 48dp wide.
        addView(thumb, LayoutParams((48 * resources.displayMetrics.density).toInt(), LayoutParams.MATCH_PARENT))
    }

    fun setColor(color: Int) {
        track.setColor(color)
    }

    fun setContentColor(color: Int) {
        label.setTextColor(color)
        (thumb.background as GradientDrawable).setColor(color)
    }

    fun setText(text: CharSequence?) {
        label.text = text
    }

    /** How far the thumb has travelled, 0 to 1. */
    val progress: Float
        get() {
            val travel = (width - thumb.width).toFloat()
            return if (travel <= 0f) 0f else thumb.translationX / travel
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val travel = (width - thumb.width).toFloat().coerceAtLeast(0f)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x - thumb.translationX
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                thumb.translationX = (event.x - downX).coerceIn(0f, travel)
                return true
            }
            MotionEvent.ACTION_UP -> {
                thumb.translationX = (event.x - downX).coerceIn(0f, travel)
                val done = progress >= 0.8f
                thumb.animate().translationX(0f).setDuration(200L).start()
                if (done) performClick()
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                thumb.animate().translationX(0f).setDuration(200L).start()
                return true
            }
        }
        return false
    }

    override fun performClick(): Boolean = super.performClick()
}
