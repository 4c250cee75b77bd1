/*
 * Sets up the vehicle info form on a map-screen base: onCreate hides the soft keyboard, then binds
 * the layout. Eleven view fields come lazily from DriverVehicleInfoViewFactory, each with its own
 * index, and eleven public LazyValue fields wrap reads of them for other code.
 */
package com.lanviren.taxi.driver.view

import com.lanviren.taxi.driver.R
import android.os.Bundle
import android.view.WindowManager
import layout.LayoutBinder
import app.driver.ui.BaseMapScreen
import app.driver.ui.DriverVehicleInfoViewFactory
import app.vehicle.form.VehicleFormListener

class DriverVehicleInfoActivity : BaseMapScreen(), VehicleFormListener {
    /**
     * The indices do not follow field order: mainView uses 1 and formContainer uses 2, though both
     * are declared last, while model starts at 3.
     */
    private val licensePlate by lazy(DriverVehicleInfoViewFactory(this, 0))
    private val model by lazy(DriverVehicleInfoViewFactory(this, 3))
    private val type by lazy(DriverVehicleInfoViewFactory(this, 4))
    private val color by lazy(DriverVehicleInfoViewFactory(this, 5))
    private val vin by lazy(DriverVehicleInfoViewFactory(this, 6))
    private val licence by lazy(DriverVehicleInfoViewFactory(this, 7))
    private val createdAt by lazy(DriverVehicleInfoViewFactory(this, 8))
    private val createdAtContainer by lazy(DriverVehicleInfoViewFactory(this, 9))
    private val error by lazy(DriverVehicleInfoViewFactory(this, 10))
    private val mainView by lazy(DriverVehicleInfoViewFactory(this, 1))
    private val formContainer by lazy(DriverVehicleInfoViewFactory(this, 2))

    /** The views above under the names ValueExtractor reads them by (kinds 13 to 23), by their factory's types. */
    @JvmField val firstStore: app.lazy.LazyValue = app.lazy.LazyValue { licensePlate }
    /**
     * Each wrapper is matched to its view by its lambda, not by its name: controller reads model,
     * coordinator reads type, and firstUserConfig reads mainView.
     */
    @JvmField val secondStore: app.lazy.LazyValue = app.lazy.LazyValue { color }
    @JvmField val controller: app.lazy.LazyValue = app.lazy.LazyValue { model }
    @JvmField val coordinator: app.lazy.LazyValue = app.lazy.LazyValue { type }
    @JvmField val vehicleField: app.lazy.LazyValue = app.lazy.LazyValue { formContainer }
    @JvmField val firstUserConfig: app.lazy.LazyValue = app.lazy.LazyValue { mainView }
    @JvmField val secondUserConfig: app.lazy.LazyValue = app.lazy.LazyValue { vin }
    @JvmField val thirdUserConfig: app.lazy.LazyValue = app.lazy.LazyValue { licence }
    @JvmField val fourthUserConfig: app.lazy.LazyValue = app.lazy.LazyValue { createdAt }
    @JvmField val fifthUserConfig: app.lazy.LazyValue = app.lazy.LazyValue { createdAtContainer }
    @JvmField val sixthUserConfig: app.lazy.LazyValue = app.lazy.LazyValue { error }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard closed on entry; it is set before the layout
        // is bound, and with no isFinishing check, both steps always run after the base onCreate.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        LayoutBinder.setLayout(this, R.layout.driver_vehicle_info_view)
    }
}
