/*
 * Hosts the driver's main map screen. onCreate builds one view tree from a base layout plus the
 * portrait nav bar, puts inset padding and margins on the sheet, toolbar and map container, and
 * wires clicks and a rounded accent background onto views taken from lazy slots. Each slot is a
 * Kotlin lazy that MainLazyInitializer or MainExtraInitializer builds from this activity and an
 * index, on the first read of its value. onCreate reads the view slots only after setContentView.
 * MainScreenHost carries the screen state: started at the end of onCreate, resumed in onResume,
 * stopped in onDestroy, and render passes every command straight to it.
 */
package com.lanviren.taxi.driver.view

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import clicks.ClickWrapper
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import com.lanviren.taxi.driver.R
import app.driver.ui.ActionConsumer
import driverview.ClickHandler
import driverview.MainBinding
import driverview.MainExtraInitializer
import driverview.MainLazyInitializer
import driverview.MainScreenHost
import mainview.DriverMainView
import driverview.PaddingListener
import guidelines.GuidelineUpdater
import app.util3.AppUtils
import mainview.MapHost
import mapping.MapCallback
import navigation.BackHandler
import screens.BaseActivity
import screens.BaseMapFragment
import insets.PaddingValues
import theming.ThemeColors
import viewtools.ViewUtils

class DriverMainActivity : BaseActivity(), MapHost, DriverMainView {
    /**
     * Owns the presenter side of the screen: start, resume, stop and render all go through it, and
     * its presenter, which may be null, is told in onStop and onStart when the activity leaves and
     * returns.
     */
    val host = MainScreenHost(this)

    /**
     * Each slot runs its initializer once, on the first read of value, and the index picks what it
     * builds; the default lazy mode locks that first read. In this class slot 26 is read as a
     * BaseMapFragment, 16 as an ImageViewWithIndicator and 1 as a TextView.
     */
    val mapFragment = lazy(MainLazyInitializer(this, 26))
    val component5 = lazy(MainLazyInitializer(this, 5))
    val indicatorImageView = lazy(MainLazyInitializer(this, 16))
    val component18 = lazy(MainLazyInitializer(this, 18))
    val component19 = lazy(MainLazyInitializer(this, 19))
    val component20 = lazy(MainLazyInitializer(this, 20))
    val component21 = lazy(MainLazyInitializer(this, 21))
    val component22 = lazy(MainLazyInitializer(this, 22))
    val component23 = lazy(MainLazyInitializer(this, 23))
    val component24 = lazy(MainLazyInitializer(this, 24))
    val component27 = lazy(MainLazyInitializer(this, 27))
    val component28 = lazy(MainLazyInitializer(this, 28))
    val component29 = lazy(MainLazyInitializer(this, 29))
    val extraComponent0 = lazy(MainExtraInitializer(this, 0))
    val extraComponent1 = lazy(MainExtraInitializer(this, 1))
    val component0 = lazy(MainLazyInitializer(this, 0))
    val backgroundTextView = lazy(MainLazyInitializer(this, 1))
    val component2 = lazy(MainLazyInitializer(this, 2))
    val component3 = lazy(MainLazyInitializer(this, 3))
    val component4 = lazy(MainLazyInitializer(this, 4))
    val component6 = lazy(MainLazyInitializer(this, 6))
    val component7 = lazy(MainLazyInitializer(this, 7))
    val component8 = lazy(MainLazyInitializer(this, 8))
    val component9 = lazy(MainLazyInitializer(this, 9))
    val firstActionTextView = lazy(MainLazyInitializer(this, 10))
    val secondActionTextView = lazy(MainLazyInitializer(this, 11))
    val component12 = lazy(MainLazyInitializer(this, 12))
    val component13 = lazy(MainLazyInitializer(this, 13))
    val component14 = lazy(MainLazyInitializer(this, 14))
    val component15 = lazy(MainLazyInitializer(this, 15))
    val component17 = lazy(MainLazyInitializer(this, 17))
    /**
     * Built from this activity on first use; sideMenu asks it for drawerView on every read.
     */
    val binding by lazy { MainBinding(this) }
    val sideMenu: View
        get() = binding.drawerView

    /**
     * Reading the slot builds the map fragment if nothing has yet, then passes the callback to its
     * getMapAsync.
     */
    override fun requestMap(mapCallback: MapCallback) {
        (this.mapFragment.value as BaseMapFragment).getMapAsync(mapCallback)
    }

    // From Android 12 on the task is sent to the background instead of finishing the activity.
    override fun onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            moveTaskToBack(true)
        } else {
            superOnBackPressed()
        }
    }

    /**
     * Gives the pre-Android 12 branch of onBackPressed a way to reach the inherited back handling.
     */
    private fun superOnBackPressed () {
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        isCreated = true

        val layoutInflater = getLayoutInflater()
        // The base layout is inflated with no parent, then the nav bar layout is inflated straight
        // into its layout_root, so both are one tree before setContentView and the findViewById
        // calls below can reach either.
        val inflateLayout = layoutInflater.inflate(R.layout.c_public_activity_main_base,  /* root = */null)
        val layoutRoot = inflateLayout.findViewById<ViewGroup>(R.id.layout_root)
        layoutInflater.inflate(R.layout.c_driver_activity_main_navbar_portrait,  /* root = */layoutRoot,  /* attachToRoot = */true)
        setContentView(inflateLayout)

        val cardSheet = findViewById<View?>(R.id.cardSheet)
        // The sheet must be in the layout; if it is missing, the !! throws a NullPointerException
        // and the rest of onCreate does not run.
        cardSheet!!
        // The flags differ by device: on a tablet the second argument is true and the fourth
        // false, on a phone the reverse; the third and fifth are always true.
        AppUtils.applyInsetsPadding(cardSheet, isTablet(), true, !isTablet(), true)

        val toolbarContainer = findViewById<View?>(R.id.toolbar_container)
        AppUtils.applyInsetsMargin(toolbarContainer!!, true, true)

        val mapViewContainer = findViewById<View?>(R.id.map_view_container)
        AppUtils.applyInsetsMargin(mapViewContainer!!, true, true)
        // Each of these two views goes through applyWindowInsetPadding, which keeps its current
        // padding and a center padding size for an insets listener.
        applyWindowInsetPadding(findViewById<View?>(2131296988)!!)
        applyWindowInsetPadding(findViewById<View?>(2131296977)!!)
        backHandler = BackHandler(this);
        (indicatorImageView.value as ImageViewWithIndicator).setOnClickListener(ClickWrapper(ActionConsumer(this, 2)))

        (mapFragment.value as BaseMapFragment).setLocationButton(findViewById<ImageView>(2131296983))
        // This view gets a rectangle background filled with the theme's accent background colour
        // and rounded by the corner radius dimension.
        val backgroundView = (backgroundTextView.value as TextView)
        val gradientDrawable = GradientDrawable();
        gradientDrawable.shape = GradientDrawable.RECTANGLE;
        val themeColors = ThemeColors.Companion
        val level4 = themeColors.of(this).accent.background
        gradientDrawable.setColor(level4);

        val cornerRadius = this.getResources().getDimension(R.dimen.c_corner_radius);
        val radii = FloatArray(8)
        // cornerRadii takes an x and a y radius for each of the four corners, so eight entries; a
        // 12px dimension gives all eight as 12, a circular arc at every corner.
        for(i in 0..7) {
            radii[i] = cornerRadius
        }

        gradientDrawable.cornerRadii = radii;
        backgroundView.setBackground(gradientDrawable);

        (firstActionTextView.value as TextView).setOnClickListener(ClickHandler(this, 0));
        (secondActionTextView.value as TextView).setOnClickListener(ClickHandler(this, 1));
        // Started last, after every view and listener above is in place.
        host.start()
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy, while the activity is still whole.
        host.stop()
        super.onDestroy()
    }

    override fun render(command: Enum<*>, value: Any?) = host.render(command, value)

    /**
     * Stays false until the first onStop, so the onStart that follows onCreate does not call
     * onHostAttached; nothing sets it back to false.
     */
    private var stopped = false

    // In the background the presenter's view detaches (DriverMainPresenter.detachView: the heatmap stops, drivers
    // nearby go to the background); back in front it attaches again (it attached first in onCreate).
    override fun onStart() {
        super.onStart()
        if (stopped) host.presenter?.onHostAttached(this)
    }

    override fun onStop() {
        // The presenter is detached before super.onStop, then stopped is set so every later
        // onStart attaches it again.
        host.presenter?.onHostDetached(this)
        stopped = true
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        host.resume()

        // The overlap dimension in pixels, the address guideline and the map container go to a
        // GuidelineUpdater, registered on the container through ViewUtils.addLayoutListener.
        val guidelineHeight = resources.getDimensionPixelSize(R.dimen.apptheme_map_meet_sheet_overlap)

        val guidelineAddress = findViewById<Guideline>(R.id.guideline_address)
        val mapContainer = findViewById<View?>(R.id.map_view_container)
        mapContainer!!
        ViewUtils.addLayoutListener(mapContainer, GuidelineUpdater(mapContainer, this, guidelineAddress, guidelineHeight))
    }
    companion object {
        /**
         * Takes the view's four current paddings as a base and the center padding dimension in
         * pixels, and gives both to a PaddingListener registered with AppUtils.addInsetsListener;
         * it sets no padding itself, so the view changes only when that listener runs.
         */
        fun applyWindowInsetPadding (view: View) {
            val marginInPx = view.resources.getDimensionPixelSize(R.dimen.c_center_padding)
            val paddingValues = PaddingValues(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
            val listener = PaddingListener(paddingValues, marginInPx)

            AppUtils.addInsetsListener(view, listener)
        }
    }
}
