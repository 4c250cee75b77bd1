package app.controllers

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.map.ChartVisibility

/**
 * The view that shows the map in a screen. It has a lifecycle of its own, and a content padding
 * that keeps what it shows clear of the views over it.
 */
open class ChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), LifecycleOwner {

    @Suppress("LeakingThis")
    val lifecycleRegistry = LifecycleRegistry(this)

    val contentPadding = Rect()

    override val lifecycle get() = lifecycleRegistry

    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        contentPadding.set(left, top, right, bottom)
    }

    fun setVisibility(visibility: ChartVisibility) {
        setVisibility(if (visibility == ChartVisibility.VISIBLE) View.VISIBLE else View.INVISIBLE)
    }
}
