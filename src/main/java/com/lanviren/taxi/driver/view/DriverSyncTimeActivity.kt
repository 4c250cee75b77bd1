/*
 * Shows a sync-time screen under a toolbar. onCreate binds the layout with a toolbar and wires the
 * action button to an ActionClickListener wrapping an ActionConsumer built with this activity and
 * index 9. View fields come lazily from DriverSyncTimeViewFactory, and three of them are also
 * exposed as public LazyValue fields.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.widget.Button
import com.lanviren.taxi.driver.R
import controllers.ToolbarActivity
import layout.LayoutBinder
import listeners.ActionClickListener
import app.driver.bindings.DriverScreen
import app.driver.ui.ActionConsumer
import app.driver.ui.DriverSyncTimeViewFactory

class DriverSyncTimeActivity : ToolbarActivity(), DriverScreen {
    private val title by lazy(DriverSyncTimeViewFactory(this, 0))
    private val text by lazy(DriverSyncTimeViewFactory(this, 1))
    private val deviceTimeLabel by lazy(DriverSyncTimeViewFactory(this, 2))
    private val deviceTime by lazy(DriverSyncTimeViewFactory(this, 3))
    private val deviceTimeCheckmark by lazy(DriverSyncTimeViewFactory(this, 4))
    private val currentTimeLabel by lazy(DriverSyncTimeViewFactory(this, 5))
    private val currentTime by lazy(DriverSyncTimeViewFactory(this, 6))

    /** The views above under the names ValueExtractor reads them by (kinds 0 to 2). */
    @JvmField val store: app.lazy.LazyValue = app.lazy.LazyValue { text }
    @JvmField val firstCoordinator: app.lazy.LazyValue = app.lazy.LazyValue { currentTimeLabel }
    @JvmField val secondCoordinator: app.lazy.LazyValue = app.lazy.LazyValue { currentTime }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LayoutBinder.setLayoutWithToolbar(this, R.layout.driver_sync_time_view)

        // There is no isFinishing check here, so this lookup always runs; if action_button is
        // missing, the platform-typed result makes setOnClickListener throw.
        findViewById<Button>(R.id.action_button).setOnClickListener(
                ActionClickListener(ActionConsumer(this, 9)))
    }
}
