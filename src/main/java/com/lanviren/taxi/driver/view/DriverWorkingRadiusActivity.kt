/*
 * Sets up the working-radius screen edge to edge with a toolbar. It pads the limits frame and
 * scroll view from window insets, sets the chart INVISIBLE, and has AppUtils observe the chart's
 * layout with two DynamicPaddingAction callbacks. View fields come from WorkingRadiusViewFactory
 * in unsynchronized lazy mode, and registerCallback forwards callbacks to the chart, so everything
 * here belongs on the main thread after the layout is bound.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import com.lanviren.taxi.driver.R
import callbacks.WorkingRadiusCallback
import charts.ChartVisibility
import app.controllers.ChartView
import controllers.ToolbarActivity
import layout.LayoutBinder
import app.driver.ui.DynamicPaddingAction
import app.driver.ui.PaddingInsetsAdjuster
import app.driver.ui.WorkingRadiusViewFactory
import app.util3.AppUtils
import workingradius.WorkingRadiusScreen

class DriverWorkingRadiusActivity : ToolbarActivity(), WorkingRadiusScreen {
    private val chart by lazy(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 0))
    private val optimalRadius by lazy(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 1))
    private val radius by lazy(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 2))
    private val itemsView by lazy(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 3))
    private val limitsFrame by lazy(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 4))
    private val intervals by lazy(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 5))

    /** The views above under the names ValueExtractor reads them by (kinds 25 to 29). */
    @JvmField val firstCoordinator: app.lazy.LazyValue = app.lazy.LazyValue { optimalRadius }
    @JvmField val secondCoordinator: app.lazy.LazyValue = app.lazy.LazyValue { intervals }
    @JvmField val store: app.lazy.LazyValue = app.lazy.LazyValue { limitsFrame }
    @JvmField val firstSelector: app.lazy.LazyValue = app.lazy.LazyValue { radius }
    @JvmField val secondSelector: app.lazy.LazyValue = app.lazy.LazyValue { itemsView }

    /**
     * Casts the lazy chart to ChartView on every call; the first call also runs the factory, so
     * callers should register only once the layout is bound.
     */
    override fun registerCallback(callback: WorkingRadiusCallback) {
        (chart as ChartView).addCallback(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        edgeToEdge = true
        LayoutBinder.setLayoutWithToolbar(this, R.layout.radius_group)

        // The limits frame is found by id here rather than through the limitsFrame lazy field, and
        // it gets inset padding with all four flags set to true.
        val bottomSheet = findViewById<View>(R.id.limits_frame)
        AppUtils.applyInsetsPadding(bottomSheet, true, true, true, true)

        // getDimensionPixelSize returns the dimension in whole pixels, so paddingDp holds a pixel
        // value, which PaddingInsetsAdjuster receives for the scroll view.
        val paddingDp = resources.getDimensionPixelSize(R.dimen.map_value_padding)
        AppUtils.addInsetsListener(
            findViewById<View>(R.id.scrollView),
            PaddingInsetsAdjuster(paddingDp)
        )

        (chart as ChartView).setVisibility(ChartVisibility.INVISIBLE)

        // The toolbar padding, in pixels, is passed as the extra overlap, together with two
        // DynamicPaddingAction callbacks that differ only by their indices, 0 and 1.
        val extraOverlap = resources.getDimensionPixelSize(R.dimen.toolbar_padding)
        AppUtils.observeLimitsLayout(
            chart as ChartView,
            extraOverlap,
            DynamicPaddingAction(this, 0),
            DynamicPaddingAction(this, 1)
        )
    }
}
