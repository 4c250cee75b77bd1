/*
 * Hosts the driver's on-the-way trip screen. onCreate sets the order layout, fills a vertical list
 * with the stop-point adapter, gives the map fragment its location toggle, sets up two sheets each
 * with its own SheetListener and OnTheWayCallback, and attaches a presenter through a
 * ScreenBinder. Views and helpers sit in lazy slots that OnTheWayInitializer and
 * OnTheWayExtraInitializer build from this activity and an index, and in nullable LazyValue fields
 * that the binding mappers read. onStart and onStop flip isStarted, and onStop also drops the
 * pending hide runnable from the main handler. onDestroy unbinds the trip views.
 */
package com.lanviren.taxi.driver.view

import activityhelpers.ActivityUtils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binders.ScreenBinder
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.map.DriverMapFragment
import driverview.OnTheWayAdapter
import driverview.OnTheWayCallback
import driverview.OnTheWayExtraInitializer
import driverview.OnTheWayInitializer
import driverview.SheetListener
import layoutlisteners.LayoutChangeListener
import mapping.MapCallback
import onthewayview.OnTheWayHost
import screens.BaseActivity
import sheets.SheetController

class DriverOnTheWayActivity : BaseActivity(),
    OnTheWayHost, app.driver.binding.ActivityHost {
    /** The view parts its bindings read (ActivityStateMapper), made on first use; set when the screen is put together. */
    @JvmField
    var paymentView: app.lazy.LazyValue? = null
    @JvmField
    var markerView: app.lazy.LazyValue? = null
    @JvmField
    var passengerStore: app.lazy.LazyValue? = null
    @JvmField
    var orderStore: app.lazy.LazyValue? = null
    @JvmField
    var itemList: app.lazy.LazyValue? = null
    /** The view parts ActivityFieldMapper reads, made on first use; set when the screen is put together. */
    @JvmField
    var bannerItem: app.lazy.LazyValue? = null
    @JvmField
    var arrivalBinder: app.lazy.LazyValue? = null
    @JvmField
    var footerView: app.lazy.LazyValue? = null
    @JvmField
    var addressStore: app.lazy.LazyValue? = null
    @JvmField
    var menuView: app.lazy.LazyValue? = null
    @JvmField
    var routeBinder: app.lazy.LazyValue? = null
    /**
     * The only one of these LazyValue fields with a starting value: it reads component6, so slot 6
     * is built the first time this is read, if nothing built it before.
     */
    @JvmField
    var animatedView: app.lazy.LazyValue? = app.lazy.LazyValue { component6.value }
    @JvmField
    var bannerView: app.lazy.LazyValue? = null
    @JvmField
    var etaStore: app.lazy.LazyValue? = null
    @JvmField
    var distanceStore: app.lazy.LazyValue? = null
    @JvmField
    var fallbackIconValueView: app.lazy.LazyValue? = null
    @JvmField
    var timerItem: app.lazy.LazyValue? = null
    @JvmField
    var progressView: app.lazy.LazyValue? = null
    @JvmField
    var slideToActionTextBinding: app.lazy.LazyValue? = null
    @JvmField
    var themeResolver: app.lazy.LazyValue? = null
    @JvmField
    var fallbackIconSlotView: app.lazy.LazyValue? = null
    @JvmField
    var toggleItem: app.lazy.LazyValue? = null
    @JvmField
    var fareStore: app.lazy.LazyValue? = null
    @JvmField
    var slideToActionColorBinding: app.lazy.LazyValue? = null
    @JvmField
    var statusView: app.lazy.LazyValue? = null
    @JvmField
    var secondaryBadgeView: app.lazy.LazyValue? = null
    @JvmField
    var commentStore: app.lazy.LazyValue? = null
    @JvmField
    var badgeView: app.lazy.LazyValue? = null
    @JvmField
    var callBinder: app.lazy.LazyValue? = null
    @JvmField
    var toolbarView: app.lazy.LazyValue? = null
    @JvmField
    var panelView: app.lazy.LazyValue? = null
    @JvmField
    var textItem: app.lazy.LazyValue? = null
    @JvmField
    var paymentStore: app.lazy.LazyValue? = null
    @JvmField
    var routeView: app.lazy.LazyValue? = null
    @JvmField
    var chatBinder: app.lazy.LazyValue? = null
    /**
     * True only between onStart and onStop.
     */
    @JvmField
    var isStarted: Boolean = false
    /** The slide-to-act button; set when the screen's views are made. */
    @JvmField
    var slideToActionView: View? = null
    /**
     * Computed once on first read through readStoredInt, then the same value for the life of this
     * activity.
     */
    val cachedSize = lazy(OnTheWayExtraInitializer(this, 10))
    /**
     * Slot 5 builds the map fragment and slot 27 the bottom sheet view; the getters below cast
     * them and throw ClassCastException if an index yields another type.
     */
    val mapFragmentLazy = lazy(OnTheWayInitializer(this, 5))
    val component16 = lazy(OnTheWayInitializer(this, 16))
    val bottomSheetViewLazy = lazy(OnTheWayInitializer(this, 27))
    val extraComponent6 = lazy(OnTheWayExtraInitializer(this, 6))
    val extraComponent7 = lazy(OnTheWayExtraInitializer(this, 7))
    val extraComponent8 = lazy(OnTheWayExtraInitializer(this, 8))
    val extraComponent9 = lazy(OnTheWayExtraInitializer(this, 9))
    val extraComponent11 = lazy(OnTheWayExtraInitializer(this, 11))
    val extraComponent12 = lazy(OnTheWayExtraInitializer(this, 12))
    val extraComponent13 = lazy(OnTheWayExtraInitializer(this, 13))
    val extraComponent14 = lazy(OnTheWayExtraInitializer(this, 14))
    val extraComponent15 = lazy(OnTheWayExtraInitializer(this, 15))
    val extraComponent16 = lazy(OnTheWayExtraInitializer(this, 16))
    val extraComponent17 = lazy(OnTheWayExtraInitializer(this, 17))
    val component0 = lazy(OnTheWayInitializer(this, 0))
    val component1 = lazy(OnTheWayInitializer(this, 1))
    val component2 = lazy(OnTheWayInitializer(this, 2))
    val component3 = lazy(OnTheWayInitializer(this, 3))
    val component4 = lazy(OnTheWayInitializer(this, 4))
    val component6 = lazy(OnTheWayInitializer(this, 6))
    val component7 = lazy(OnTheWayInitializer(this, 7))
    val component8 = lazy(OnTheWayInitializer(this, 8))
    val component9 = lazy(OnTheWayInitializer(this, 9))
    val component10 = lazy(OnTheWayInitializer(this, 10))
    val component11 = lazy(OnTheWayInitializer(this, 11))
    val component12 = lazy(OnTheWayInitializer(this, 12))
    val component13 = lazy(OnTheWayInitializer(this, 13))
    val component14 = lazy(OnTheWayInitializer(this, 14))
    val component15 = lazy(OnTheWayInitializer(this, 15))
    val component17 = lazy(OnTheWayInitializer(this, 17))
    val component18 = lazy(OnTheWayInitializer(this, 18))
    val component19 = lazy(OnTheWayInitializer(this, 19))
    val component20 = lazy(OnTheWayInitializer(this, 20))
    val component21 = lazy(OnTheWayInitializer(this, 21))
    val component22 = lazy(OnTheWayInitializer(this, 22))
    val component23 = lazy(OnTheWayInitializer(this, 23))
    val component24 = lazy(OnTheWayInitializer(this, 24))
    val component25 = lazy(OnTheWayInitializer(this, 25))
    val component26 = lazy(OnTheWayInitializer(this, 26))
    val component28 = lazy(OnTheWayInitializer(this, 28))
    val component29 = lazy(OnTheWayInitializer(this, 29))
    val extraComponent0 = lazy(OnTheWayExtraInitializer(this, 0))
    val extraComponent1 = lazy(OnTheWayExtraInitializer(this, 1))
    val extraComponent2 = lazy(OnTheWayExtraInitializer(this, 2))
    val extraComponent3 = lazy(OnTheWayExtraInitializer(this, 3))
    /**
     * Slot 4 of the extra initializer builds the stop-point adapter that onCreate sets on
     * orderList.
     */
    val stopPointsAdapter = lazy(OnTheWayExtraInitializer(this, 4))
    /**
     * Bound to the main looper. onStop removes the hide runnable from this handler only, so the
     * runnable has to be posted here for that removal to cancel it.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Listener 0 serves sheetContainer1 and listener 1 serves sheetContainer2, each as that
     * sheet's disappearanceDelayHandler.
     */
    val primaryCallback = SheetListener(this, 0)
    val secondaryCallback = SheetListener(this, 1)
    /**
     * onStop reads this, which builds the runnable if nothing did before; removeCallbacks then
     * just finds nothing queued.
     */
    val hideRunnableLazy = lazy(OnTheWayExtraInitializer(this, 5))
    /** The screen's action button, and the handle the presenter clicks, enables and shows it through. */
    private val actionButton by lazy(LazyThreadSafetyMode.NONE) { app.view.binding.Controller(this, R.id.onTheWayAction) }
    /**
     * Every read yields the one Controller for R.id.onTheWayAction held by actionButton, which is
     * built on first read with no locking.
     */
    @JvmField
    val lazyComponent2b: app.lazy.LazyValue = app.lazy.LazyValue { actionButton }
    private val actionHandle by lazy(LazyThreadSafetyMode.NONE) { app.driver.ui.OnTheWayViewController(this) }
    /**
     * Same pattern for the OnTheWayViewController: one instance, built on the first read through
     * this value.
     */
    @JvmField
    val viewController: app.lazy.LazyValue = app.lazy.LazyValue { actionHandle }
    /** The trip's views, bound to its screens when the presenter is attached. */
    val trip = driverview.TripViews(this)

    val bottomSheetView: View
        get() = bottomSheetViewLazy.value as View

    val mapFragment: DriverMapFragment
        get() = mapFragmentLazy.value as DriverMapFragment

    /**
     * Calls back at once only when the fragment has both map and styleReady non-null; otherwise
     * the callback is stored in pendingCallback. For example, with a map but styleReady still
     * null, the callback waits.
     */
    override fun requestMap(callback: MapCallback) {
        if (mapFragment.map != null && mapFragment.styleReady != null) {
            callback.onMapReady(mapFragment)
        } else {
            mapFragment.pendingCallback = callback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A finishing activity skips everything below: no layout, list, sheets or presenter.
        if (isFinishing) {
            return
        }

        ActivityUtils.setContentLayout(this, R.layout.c_driver_activity_order)
        val orderList = findViewById<RecyclerView>(R.id.orderList)
        // LinearLayoutManager's default orientation lays the stops out vertically.
        orderList.layoutManager = LinearLayoutManager(this)
        orderList.adapter = stopPointsAdapter.value as OnTheWayAdapter
        
        mapFragment.setLocationButton(findViewById<ImageView>(R.id.mapFragmentLocationToggle))

        // A layout change listener with index 1 goes on the view with this id; the result is not
        // null-checked, so the view must be in the layout.
        findViewById<View>(2131296697).addOnLayoutChangeListener(
            LayoutChangeListener(
                this,
                1
            )
        )

        // Both sheets are wired the same way, delay handler first and then callback, with index 0
        // for sheetContainer1 and 1 for sheetContainer2.
        val sheet1 = SheetController(this, R.id.sheetContainer1)
        sheet1.disappearanceDelayHandler = primaryCallback
        sheet1.callback = OnTheWayCallback(this, 0)

        val sheet2 = SheetController(this, R.id.sheetContainer2)
        sheet2.disappearanceDelayHandler = secondaryCallback
        sheet2.callback = OnTheWayCallback(this, 1)

        // The presenter is attached last, after the list, map button and both sheets exist.
        ActivityUtils.attachPresenter(this, ScreenBinder(this, 25))
    }

    public override fun onStart() {
        super.onStart()
        isStarted = true
    }

    public override fun onStop() {
        super.onStop()
        isStarted = false
        // Cancels any queued hide on the main handler, so it cannot run while the screen is
        // stopped.
        mainHandler.removeCallbacks(hideRunnableLazy.value as Runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The trip views are unbound after the base class has torn down.
        trip.unbind()
    }

    /** Shows an event of the trip screen (the app state router's RouterTwo) on this screen's parts. */
    fun render(event: Enum<*>, value: Any?) {
        // Only SHOW_CUSTOMER_NOTIFIED is handled and every other event is ignored; the view shows
        // only when value is Boolean true, so null or any other value hides it.
        if (event == app.events.OrderActionEvent.SHOW_CUSTOMER_NOTIFIED) {
            (app.driver.binding.ActivityFieldMapper(6).apply(this) as app.driver.ui.OnTheWayAnimatedView).setVisible(value == true)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Reads cachedSize, building it on the first call, and narrows the Number to Int; a Double
         * is truncated, so 12.7 gives 12.
         */
        @JvmStatic
        fun readStoredInt(activity: DriverOnTheWayActivity): Int {
            return (activity.cachedSize.value as Number).toInt()
        }
    }
}
