/*
 * Binds the time-picking layout and keeps the soft keyboard shown. View access goes two ways:
 * three lazy lookups by id, and three public KeptValue handles built from
 * DriverTimeInputViewFactory.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.lanviren.taxi.driver.R
import controllers.BaseActivity
import layout.LayoutBinder
import timeinput.TimeInputScreen

class DriverTimeInputActivity : BaseActivity(), TimeInputScreen {
    private val timeLabelToday by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.timeLabelToday)
    }

    private val trackId by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.trackId)
    }
    private val timeWarning by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.timeWarning)
    }

    /** Handles on the views above, as DriverTimeInputViewFactory makes them, under the names ValueExtractor reads them by (kinds 3 to 5). */
    @JvmField val store: app.lazy.LazyValue = app.lazy.KeptValue { app.driver.ui.DriverTimeInputViewFactory(this, 0).invoke() }
    @JvmField val paymentFlow: app.lazy.LazyValue = app.lazy.KeptValue { app.driver.ui.DriverTimeInputViewFactory(this, 2).invoke() }
    @JvmField val coordinator: app.lazy.LazyValue = app.lazy.KeptValue { app.driver.ui.DriverTimeInputViewFactory(this, 1).invoke() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }

        LayoutBinder.setLayout(this, R.layout.pick_time_layout)

        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks for the keyboard whenever the window gains focus;
        // it is set after the layout and skipped when the activity is finishing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}
