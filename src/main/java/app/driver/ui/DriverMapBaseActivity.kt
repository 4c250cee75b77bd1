/*
 * Abstract base for driver map screens. onCreate builds the shared layout from the subclass's
 * screenCreationParams, then wires the insets, the map fragment, the slide-to-action control and
 * the timer width. onPostCreate binds the shown offer, and onResume schedules deferred work. Many
 * views and helpers are lazy values keyed by a MapScreenViewInitializer id, so each is built only
 * when first read; some are wrapped in LazyValue and exposed as fields. The findViewById calls in
 * the later methods depend on the content that onCreate sets.
 */
package app.driver.ui

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import activityhelpers.ActivityUtils
import app.booking.BookingScreen
import app.common.TargetedAction
import app.controllers.BaseActivity
import app.driver.details.DeferredTaskRunner
import app.layout.InsetsPaddingListener
import insets.PaddingValues
import app.limits.LimitsCallback
import mapping.MapCallback
import theming.ThemeColors
import app.touch.SlideTouchListener
import app.util3.AppUtils
import app.viewtree.PreDrawActions
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.map.DriverMapFragmentNew
import com.lanviren.taxi.driver.widget.SlideToActionView
import lazy.LazyValue

abstract class DriverMapBaseActivity : BaseActivity(), BookingScreen, driverviews.DriverView {
    /**
     * Read by setMapCallback and onCreate, which cast it to DriverMapFragmentNew; the first read
     * creates it.
     */
    private val mapFragment = lazy(MapScreenViewInitializer(this, 26))
    @JvmField val drawerLayout = LazyValue(lazy(MapScreenViewInitializer(this, 6)))
    @JvmField val bottomSheetView = LazyValue(lazy(MapScreenViewInitializer(this, 17)))
    private val statusView = lazy(MapScreenViewInitializer(this, 19))
    private val menuView = lazy(MapScreenViewInitializer(this, 20))
    @JvmField val pagerView = LazyValue(lazy(MapScreenViewInitializer(this, 21)))
    @JvmField val headerView = LazyValue(lazy(MapScreenViewInitializer(this, 22)))
    @JvmField val footerView = LazyValue(lazy(MapScreenViewInitializer(this, 23)))
    private val toolbarView = lazy(MapScreenViewInitializer(this, 24))
    private val contentView = lazy(MapScreenViewInitializer(this, 25))
    private val priceView = lazy(MapScreenViewInitializer(this, 27))
    private val addressView = lazy(MapScreenViewInitializer(this, 28))
    private val mapLayerView = lazy(MapScreenWidgetInitializer(this, 1))
    private val mapController = lazy(MapScreenWidgetInitializer(this, 0))
    private val mapViewState = lazy(MapScreenViewInitializer(this, 0))
    private val timerView = lazy(MapScreenViewInitializer(this, 1))
    private val etaView = lazy(MapScreenViewInitializer(this, 2))
    private val progressView = lazy(MapScreenViewInitializer(this, 3))

    // Created but never kept.
    init {
        lazy(MapScreenViewInitializer(this, 4))
    }

    private val buttonView = lazy(MapScreenViewInitializer(this, 5))
    @JvmField val swipeView = LazyValue(lazy(MapScreenViewInitializer(this, 7)))

    // Created but never kept.
    init {
        lazy(MapScreenViewInitializer(this, 8))
        lazy(MapScreenViewInitializer(this, 9))
        lazy(MapScreenViewInitializer(this, 10))
    }

    @JvmField val bannerView = LazyValue(lazy(MapScreenViewInitializer(this, 11)))
    private val listView = lazy(MapScreenViewInitializer(this, 12))
    @JvmField val scrollView = LazyValue(lazy(MapScreenViewInitializer(this, 13)))
    @JvmField val sheetView = LazyValue(lazy(MapScreenViewInitializer(this, 14)))
    @JvmField val dialogView = lazy(MapScreenViewInitializer(this, 15))
    @JvmField val overlayView = lazy(MapScreenViewInitializer(this, 16))
    @JvmField val indicatorView = LazyValue(lazy(MapScreenViewInitializer(this, 18)))

    /**
     * Supplies the main and header layout ids and the slider colors that onCreate reads, so it
     * must be ready by the time onCreate runs.
     */
    abstract val screenCreationParams: ScreenCreationParams

    /**
     * Sets the slider's bottom padding and resets its left, top and right padding to 0.
     */
    open fun setBottomPadding(padding: Int) {
        findViewById<SlideToActionView>(R.id.slide_to_action).setPadding(0, 0, 0, padding)
    }

    /**
     * Forwards the callback to the map fragment; the first call also forces the fragment's lazy
     * lookup.
     */
    final override fun setMapCallback(listener: MapCallback) {
        (mapFragment.value as DriverMapFragmentNew).addMapCallback(listener)
    }

    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)
        val registry = screenCreationParams
        customContentLayout = true
        ActivityUtils.setContentLayout(this, registry.mainLayoutId)
        // layoutResource must be set before inflate. A ViewStub inflates only once and replaces
        // itself in the hierarchy, so this block cannot run twice on the same content.
        findViewById<ViewStub>(R.id.vs_driver_map).run {
            layoutResource = registry.offerContainerHeaderLayoutId
            inflate()
        }
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // The flags follow orientation and device type. A portrait phone passes (true, true) here
        // and (true, false, true, true) to the bottom menu. A landscape phone passes (false, true)
        // and (true, true, false, true).
        AppUtils.applyInsetsMargin(findViewById<View>(R.id.top_menu), isPortrait || isTablet(), isPortrait || !isTablet())
        AppUtils.applyInsetsPadding(findViewById<View>(R.id.bottom_menu), isPortrait || !isTablet(), !isPortrait, isPortrait || isTablet(), true)
        val myLocationButton = findViewById<View>(R.id.ib_my_location)
        val isLandscapeTablet = !isPortrait && isTablet()
        val isLandscapePhone = !isPortrait && !isTablet()
        // Keeps the margins the layout already set
        val margins = PaddingValues(
            (myLocationButton.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            (myLocationButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            (myLocationButton.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (myLocationButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        // Layout params that are not margin params give 0 on every side. In portrait all three
        // flags are false; in landscape exactly one of the first two is true, and the third is
        // true.
        AppUtils.addInsetsListener(
            myLocationButton,
            InsetsPaddingListener(margins, isLandscapeTablet, isLandscapePhone, !isPortrait)
        )
        ActivityUtils.registerWindowCallback(this, TargetedAction(this, 23))
        val topMenu = findViewById<View>(R.id.top_menu)
        // The dimension becomes whole pixels, and the same value is passed as the height and as
        // the LimitsCallback's first argument.
        val cameraHeightPx = resources.getDimensionPixelOffset(R.dimen.driver_screen_map_height_on_camera_change)
        AppUtils.observeLimitsLayout(
            mapFragment.value as DriverMapFragmentNew,
            cameraHeightPx,
            TargetedAction(topMenu, 24),
            LimitsCallback(cameraHeightPx, 5)
        )
        (mapFragment.value as DriverMapFragmentNew).setMyLocationButton(findViewById<ImageView>(R.id.ib_my_location))
        // Gives the version view an oval background filled with the theme palette's surface color;
        // each onCreate builds a new drawable.
        val palette = ThemeColors.of(this).palette
        findViewById<View>(R.id.ll_version).run {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(palette.surface)
            }
        }
        val slider = findViewById<SlideToActionView>(R.id.slide_to_action)
        val scroller = findViewById<ScrollView>(R.id.sv_address)
        val touchArea = findViewById<View>(R.id.slide_action_button)
        // The listener on the button area gets the slide threshold in pixels as a float from
        // getDimension, plus the address scroller and the slider.
        touchArea.setOnTouchListener(
            SlideTouchListener(
                resources.getDimension(R.dimen.delta_slide_to_confirm),
                scroller,
                slider
            )
        )
        PreDrawActions.add(touchArea, TouchAreaLayoutTask(touchArea, 0))
        slider.setColor(registry.actionSliderColor)
        slider.setContentColor(registry.actionSliderContentColor)
        // Landscape here means the window is wider than it is tall: window bounds are used on API
        // 30 and later, display metrics before that. A square window counts as portrait.
        val isLandscape = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width() > windowManager.currentWindowMetrics.bounds.height()
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels > metrics.heightPixels
        }
        val screenWidthPx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }
        // The math is integer, multiplying before dividing. A 1080 px portrait width gives
        // 1080*4/10 = 432 px; a 2400 px landscape width gives 2400*2/10 = 480 px.
        findViewById<TextView>(R.id.timer_text).maxWidth = if (isLandscape) screenWidthPx * 2 / 10 else screenWidthPx * 4 / 10
    }

    /** Sliding to the end is the shown offer's accept: its presenter's accept control (once the base has started the screen), whose label it shows. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // If any cast fails, offer is null. The slider then gets null text and a click listener
        // that does nothing, and no dialog or offer views are shown.
        val offer = ((screen as? Q7.a_2)?.createdView as? app.booking.BasePresenter)?.state as? app.booking.BaseOfferState
        findViewById<SlideToActionView>(R.id.slide_to_action).apply {
            setText(offer?.acceptButton?.value as? CharSequence)
            setOnClickListener { offer?.acceptButton?.click() }
        }
        // The offer's dialogs (add a card, offer gone, accept failed, unavailable) show here; a choice goes back to the offer.
        offer?.dialog?.showOn(this)
        // What else it shows (its times, pickup, see later and reject) on the views tagged for it.
        offer?.let { app.booking.OfferViews.show(it, window.decorView) }
    }

    final override fun onResume() {
        super.onResume()
        // Every onResume adds another LayoutVisibilityListener to the map layer container; none is
        // removed here.
        findViewById<View>(R.id.map_layer_container).viewTreeObserver.addOnGlobalLayoutListener(LayoutVisibilityListener(this, 0))
        // Posting to the main looper runs the task after the current onResume returns and after
        // any work already queued ahead of it.
        Handler(Looper.getMainLooper()).post(DeferredTaskRunner(this, 18))
    }
}
