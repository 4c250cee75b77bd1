/*
 * Binds the work-profile layout on a map-screen base; its five view fields are found by id on
 * first read and then kept.
 */
package com.lanviren.taxi.driver.view

import com.lanviren.taxi.driver.R
import android.os.Bundle
import android.view.View
import layout.LayoutBinder
import app.driver.ui.BaseMapScreen
import workprofile.WorkProfileScreen

class DriverWorkProfileActivity : BaseMapScreen(), WorkProfileScreen {
    /**
     * Unsynchronized lazy, so read these only from the main thread and only after setLayout; a
     * read before that would cache the early lookup.
     */
    private val profileView by lazy(
        LazyThreadSafetyMode.NONE
    ) { findViewById<View>(R.id.profile_view) }
    private val limitsView by lazy(
        LazyThreadSafetyMode.NONE
    ) { findViewById<View>(R.id.limits_view) }
    private val error by lazy(
        LazyThreadSafetyMode.NONE
    ) { findViewById<View>(R.id.error) }
    private val mainView by lazy(
        LazyThreadSafetyMode.NONE
    ) { findViewById<View>(R.id.main_view) }
    private val profileProgress by lazy(
        LazyThreadSafetyMode.NONE
    ) { findViewById<View>(R.id.profile_progress) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutBinder.setLayout(this, R.layout.driver_work_profile_view)
    }

}
