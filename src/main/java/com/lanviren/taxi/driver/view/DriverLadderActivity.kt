package com.lanviren.taxi.driver.view

import androidx.appcompat.app.AppCompatActivity

/** The driver's ladder (levels) screen. */
open class DriverLadderActivity : AppCompatActivity() {
    /** The list of the ladder's levels, made on first use. */
    val ladderDispatcher = lazy(app.driver.ui.DeferredProvider(this, 0))
}
