package com.lanviren.taxi.driver.view

import androidx.appcompat.app.AppCompatActivity
import driverviews.PreorderView
import lazy.LazyValue

/** A pre-order assigned to the driver. */
open class DriverAssignedPreorderActivity : AppCompatActivity(), PreorderView {
    @JvmField
    var primaryController: LazyValue? = null
    @JvmField
    var secondaryController: LazyValue? = null
    @JvmField
    var store: LazyValue? = null
    @JvmField
    var stateWidget: LazyValue? = null
}
