/*
 * Runs one of several lazy initialisers chosen by index, each casting the stored source to the
 * type its branch expects and building or returning a value from it. Index 0 builds a recycler
 * list of dual-button rows for the ladder screen, 1 builds payout report tabs, and the later
 * branches wrap drawables, read a setting, open shared preferences or scroll. A source of the
 * wrong type for its index fails with a cast exception, and any index above 10 falls to the final
 * branch.
 */
package app.driver.ui

import android.view.View
import app.adapters.DrawableHolder
import app.adapters.DrawableItem
import app.adapters.ViewTypeSpec
import app.indicators.ViewIndicator
import app.lists.ImageCell
import app.lists.RecyclerList
import app.orders.OrderSource
import app.scrolling.AutoScroller
import app.scrolling.ScrollState
import app.state.Completion
import com.lanviren.taxi.driver.view.DriverLadderActivity
import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity

internal class DeferredProvider(
    private val source: Any,
    private val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? =
        when(index) {
            0 -> {
                val spec = ViewTypeSpec(2131492985, 0, { view: View -> DualButtonViewHolder(view) })
                val activity = source as DriverLadderActivity
                val layoutConfig = ListLayoutConfig(0, false)
                RecyclerList(activity, 2131296684, spec, layoutConfig, true, null, 96)
            }
            1 -> PayoutReportsTabs(source as DriverPayoutDocumentsActivity, 2131296644)
            2 -> ViewIndicator((source as View).context)
            3 -> {
                (source as Completion).completed = true
                Unit
            }
            4 -> DrawableHolder((source as ImageCell).drawable)
            5 -> DrawableHolder((source as DrawableItem).drawable)
            6 -> source as uf.f_2
            7 -> {
                // Yields false when the source has no configuration, otherwise the configuration's
                // enabled value.
                val configuration = (source as OrderSource).source()
                configuration != null && configuration.enabled
            }
            8 -> (source as vf.a_2).a.getSharedPreferences("stripe_shared_prefs", 0)
            9 -> {
                val scroller = source as AutoScroller
                // Skips the jump to the bottom while the scroller is in the hiding state.
                if (scroller.state !== ScrollState.HIDING) {
                    scroller.scrollView.fullScroll(View.FOCUS_DOWN)
                }
                Unit
            }
            10 -> ug.c_2((source as wg.d_2).a)
            else -> A8.d_2.a(
                (source as k2.b_2).q("android_require_gms_initialization"),
                false
            )
        }
}
