package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import app.driver.ui.BackgroundRestrictionsViewFactory
import com.lanviren.taxi.driver.R
import controllers.ToolbarActivity
import layout.LayoutBinder

/**
 * Lists what keeps the app from running in the background (battery optimisation, data saver...)
 * with the button that lifts them. Each part is built on its first read by
 * BackgroundRestrictionsViewFactory, from the index it is given.
 */
class DriverBackgroundRestrictionsActivity : ToolbarActivity() {
    val actionButton by lazy(LazyThreadSafetyMode.NONE, BackgroundRestrictionsViewFactory(this, 0))
    val title by lazy(LazyThreadSafetyMode.NONE, BackgroundRestrictionsViewFactory(this, 1))
    val requestSection by lazy(LazyThreadSafetyMode.NONE, BackgroundRestrictionsViewFactory(this, 2))
    val skipSection by lazy(LazyThreadSafetyMode.NONE, BackgroundRestrictionsViewFactory(this, 3))
    val content by lazy(LazyThreadSafetyMode.NONE, BackgroundRestrictionsViewFactory(this, 4))
    val toolbarView by lazy(LazyThreadSafetyMode.NONE, BackgroundRestrictionsViewFactory(this, 5))
    val restrictions by lazy(LazyThreadSafetyMode.NONE, BackgroundRestrictionsViewFactory(this, 6))

    /** The screen's toolbar; set in onCreate with the layout. */
    lateinit var toolbar: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        LayoutBinder.setLayoutWithToolbar(this, R.layout.driver_background_restrictions_view)
        toolbar = findViewById(R.id.toolbar)
    }
}
