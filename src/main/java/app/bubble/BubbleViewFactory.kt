/*
 * Builds or looks up bubble views, drawables, sizes and tap actions on demand, choosing the work
 * by the index given at construction. The result is returned as Any, so every caller must cast it,
 * as cases 8 and 10 do when they cast the result of case 7 to Drawable. Most cases read from the
 * owning DriverBubble: its touch overlay, window content, context and callbacks. Cases 8 and 10
 * inflate a bubble layout and fill its icon by building a second factory with index 7.
 */
package app.bubble

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import analytics.Analytics
import com.lanviren.taxi.driver.R
import app.graphics.DrawableUtils
import app.views.PreDrawAction
import m1.q_2

/**
 * Each invocation runs one case; any index outside 0 to 10 falls through to looking up the icon
 * view in the touch overlay.
 */
class BubbleViewFactory(val owner: DriverBubble, val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> owner.touchOverlay.findViewById<ViewGroup>(R.id.progress_indicator)
            1 -> DriverBubbleViews(owner.touchOverlay)
            2 -> {
                // Cases 2, 3 and 5 all invoke the primary callback, doing nothing if it is null;
                // only case 2 also logs the tap event.
                val listener = owner.primaryCallback
                listener?.invoke()

                Analytics.logEvent("Bubble_Tap")

                return Unit
            }

            3 -> {
                val listener = owner.primaryCallback
                listener?.invoke()
                return Unit
            }

            4 -> {
                // The bubble is collapsed first, then the secondary callback runs if one is set.
                owner.collapse()
                val listener = owner.secondaryCallback
                listener?.invoke()
                return Unit
            }

            5 -> {
                val listener = owner.primaryCallback
                listener?.invoke()
                return Unit
            }

            6 -> owner.context.resources.getDimensionPixelSize(R.dimen.bubbleSizeSmaller)
            7 -> {
                val context = owner.context
                // Any failure while reading or converting the app icon is caught below, logged,
                // and replaced by the bundled default bubble drawable.
                try {
                    val applicationIcon = context.packageManager.getApplicationIcon(context.packageName)
                    val bitmap = DrawableUtils.toBitmap(applicationIcon, applicationIcon.intrinsicWidth, applicationIcon.intrinsicHeight)
                    // An opaque icon is clipped to a circle.
                    if (!bitmap.hasAlpha()) {
                        val createBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

                        val canvas = Canvas(createBitmap)
                        val halfWidth = canvas.width.toFloat() / 2
                        // The circle is drawn first with a default opaque paint; drawing the icon
                        // with SRC_IN then keeps icon pixels only where the circle covers, so the
                        // corners stay transparent. The centre and radius both come from half the
                        // width.
                        canvas.drawCircle(halfWidth, halfWidth, halfWidth, Paint())

                        val paint = Paint()
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                        canvas.drawBitmap(bitmap, 0f, 0f, paint)

                        BitmapDrawable(context.resources, createBitmap)
                    } else {
                        // An icon that already has an alpha channel is returned unchanged.
                        return applicationIcon
                    }
                } catch (e: Throwable) {
                    owner.logger.error(e)
                    return context.getDrawable(R.drawable.ic_bubble_default)!!
                }
            }
            8 -> {
                // Inflated with no parent, so the root's layout parameters are not applied here.
                val root = LayoutInflater.from(owner.context).inflate(R.layout.bubble_view, null) as ViewGroup
                val icon = BubbleViewFactory(owner, 7).invoke() as Drawable
                root.findViewById<ImageView>(R.id.bubble_icon).setImageDrawable(icon)

                q_2.a(root, PreDrawAction(root, 26))
                return root
            }

            9 -> owner.windowContent.findViewById<View>(R.id.notification_badge)
            10 -> {
                val root = LayoutInflater.from(owner.context).inflate(R.layout.bubble_view_pattern_2, null) as ViewGroup
                val icon = BubbleViewFactory(owner, 7).invoke() as Drawable
                root.findViewById<ImageView>(R.id.bubble_icon).setImageDrawable(icon)

                val viewStub = root.findViewById<ViewStub>(R.id.extra_layout_stub)
                // The layout must be set before inflate, which swaps the stub for the root
                // container layout.
                viewStub.layoutResource = R.layout.root_container
                viewStub.inflate()

                return root
            }

            else -> owner.touchOverlay.findViewById<View>(R.id.bubble_icon)
        }
    }
}
