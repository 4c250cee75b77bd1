/*
 * Binds the channel-selection layout unless the activity is already finishing after the base
 * setup; its four view fields are looked up by id only when first read.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.lanviren.taxi.driver.R
import controllers.BaseActivity
import layout.LayoutBinder
import app.driver.location.LocationScreenEventContract

class DriverSelectChannelsActivity : BaseActivity(), LocationScreenEventContract {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so these fields must be read only from the main
     * thread, and, because the first lookup result is kept, only after the layout is bound in
     * onCreate.
     */
    private val workingChannelsHeader by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.working_title)
    }

    private val workingChannels by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ViewGroup>(R.id.working_channels)
    }

    private val otherChannelsHeader by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.other_title)
    }

    private val otherChannels by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ViewGroup>(R.id.other_channels)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isFinishing) return

        LayoutBinder.setLayout(this, R.layout.driver_select_channels_view)
    }
}
