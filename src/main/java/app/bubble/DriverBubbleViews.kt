/*
 * Looks up the views of the bubble's offer panel once, at construction, and wires their click,
 * touch and window callbacks. Field initialisers run in declaration order, so container is found
 * before the fields searched inside it; the touch area, close button and payment container are
 * looked up on the root instead. The init block then styles the panel from the theme and attaches
 * listeners that point back to this object through numbered indexes.
 */
package app.bubble

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import app.callbacks2.DispatchingCallback
import app.graphics.DrawableUtils
import app.icons.Icons
import app.outline.RoundedOutlineProvider
import app.paymentviews.PaymentMethodsView
import app.theme.ThemeColors
import app.touch.IndexedTouchListener
import app.util.CoroutineSuspendUtil
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.widget.SlideToActionView
import com.lanviren.taxi.driver.widget.TimeLine
import m1.D_2

class DriverBubbleViews(rootView: ViewGroup) {
    val windowManager: WindowManager =
        rootView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val container: ViewGroup = rootView.findViewById(R.id.container)
    val titleText: TextView = container.findViewById(R.id.text)
    val subtitleText: TextView = container.findViewById(R.id.subtext)
    val iconImage: ImageView = container.findViewById(R.id.icon)
    val priceText: TextView = container.findViewById(R.id.price)
    val priceRow: View = container.findViewById(R.id.cost_row)
    val etaText: TextView = container.findViewById(R.id.eta_to_customer)
    val distanceText: TextView = container.findViewById(R.id.distance_to_customer)
    val multiplierText: TextView = container.findViewById(R.id.multiplier)
    /**
     * This row, like the processing row and button below, is nullable, so a layout lacking these
     * ids leaves them null instead of failing.
     */
    val multiplierRow: View? = container.findViewById(R.id.multiplier_row)
    val notesRow: View = container.findViewById(R.id.text_for_driver_row)
    val notesText: TextView = container.findViewById(R.id.text_for_driver)
    val pickupRow: View = container.findViewById(R.id.address_to_pickup_row)
    val stopRow: View = container.findViewById(R.id.additional_address_row)
    val pickupText: TextView = container.findViewById(R.id.address_to_pickup)
    val timeLine: TimeLine = container.findViewById(R.id.directing_line)
    val dropoffRow: ViewGroup = container.findViewById(R.id.directing_container)
    val stopContainer: ViewGroup = container.findViewById(R.id.additional_address_container)
    val stopText: TextView = container.findViewById(R.id.additional_address)
    val bonusContainer: ViewGroup = container.findViewById(R.id.additional_info_container)
    val bonusText: TextView = container.findViewById(R.id.additional_info)
    val customerContainer: ViewGroup = container.findViewById(R.id.client_container)
    val customerText: TextView = container.findViewById(R.id.client)
    val ratingContainer: ViewGroup = container.findViewById(R.id.client_rating_container)
    val ratingText: TextView = container.findViewById(R.id.client_rating)
    val acceptText: TextView = container.findViewById(R.id.accept_text_view)
    val slideToAccept: SlideToActionView = container.findViewById(R.id.slide_to_accept)
    val bubbleTouchArea: View = rootView.findViewById(R.id.ripple)
    val closeButton: View = rootView.findViewById(R.id.cancel)
    val costText: TextView = container.findViewById(R.id.cost)
    val costTypeText: TextView = container.findViewById(R.id.cost_type)
    val bonusHintText: TextView = container.findViewById(R.id.bonus_hint)
    val avatarImage: ImageView = container.findViewById(R.id.avatar)
    val logoImage: ImageView = container.findViewById(R.id.logo)
    val preorderText: TextView = container.findViewById(R.id.preorder_period)
    val preorderRow: View = container.findViewById(R.id.preorder_row)
    val paymentMethodsView = PaymentMethodsView(
        rootView.context,
        rootView.findViewById(R.id.payment_methods_container),
    )
    val processingRow: View? = container.findViewById(R.id.processing_row)
    val processingButton: View? = container.findViewById(R.id.processing_button)

    /**
     * These slots start null and nothing in this constructor assigns them.
     */
    var onTapListener: LazyProvider? = null
    var onCloseListener: LazyProvider? = null
    var viewFactory: BubbleViewFactory? = null

    init {
        val bubbleButton: ImageView = rootView.findViewById(R.id.bubble_button)

        // The slider and the round bubble button each get a click action bound to this object,
        // with indexes 0 and 1.
        CoroutineSuspendUtil.setOnClickAction(slideToAccept, ConnectionOwner(this, 0))
        CoroutineSuspendUtil.setOnClickAction(bubbleButton, ConnectionOwner(this, 1))

        val context = container.context

        val theme = ThemeColors.from(context)

        // A rounded outline together with clipToOutline clips the panel's children to its rounded
        // corners.
        container.outlineProvider = RoundedOutlineProvider(context, 1)
        container.clipToOutline = true

        container.findViewById<ImageView>(R.id.multiplier_image).setImageDrawable(
            DrawableUtils.iconDrawable(Icons.MULTIPLIER, context, R.dimen.iconSize)
        )
        container.findViewById<ImageView>(R.id.distance_icon).setImageDrawable(
            DrawableUtils.iconDrawable(Icons.DISTANCE, context, R.dimen.iconSize)
        )

        slideToAccept.setColor(theme.palette().shade(2))
        slideToAccept.setContentColor(theme.contentColor())

        // The round button gets an oval background filled with the theme's surface colour.
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ThemeColors.from(context).surface.color)
        }
        bubbleButton.background = drawable

        // The dispatching callback is registered only on Android 10 (API 29) and later; older
        // releases skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val dispatchingCallback = DispatchingCallback(21, rootView, slideToAccept)
            D_2.l(rootView, dispatchingCallback)
        }

        val scrollView = rootView.findViewById<ScrollView>(R.id.scroll_view)
        val padding = context.resources.getDimensionPixelSize(R.dimen.space24)

        val hapticFeedback = ConnectionOwner(this, 2)
        // The padding is a whole pixel size, while this touch size keeps the fractional value from
        // getDimension.
        val slideTouchSize = context.resources.getDimension(R.dimen.buttonSize)

        // The tap listener also gets a haptic feedback action bound to this object with index 2.
        val listener = TapTouchListener(padding, hapticFeedback, slideTouchSize, scrollView, slideToAccept)
        bubbleTouchArea.setOnTouchListener(listener)

        // Close button touches go to a listener bound to this object with index 3.
        closeButton.setOnTouchListener(IndexedTouchListener(this, 3))
    }

    companion object {
        @JvmStatic
        fun setTextOrHide(view: TextView, text: String?, row: View) {
            // The text is set even when null, which clears the view; only null hides the row, so
            // an empty string leaves it visible.
            view.text = text
            row.visibility = if (text != null) View.VISIBLE else View.GONE
        }
    }
}
