package com.lanviren.taxi.driver.view

/** The driver's ladder (levels) screen: the levels screen kept for it is started here, on its layout. */
open class DriverLadderActivity : controllers.BaseActivity() {
    /** The list of the ladder's levels, made on first use. */
    val ladderDispatcher = lazy(app.driver.ui.DeferredProvider(this, 0))

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.lanviren.taxi.driver.R.layout.driver_ladder)
    }
}
