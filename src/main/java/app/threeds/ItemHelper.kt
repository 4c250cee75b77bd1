/*
 * Bundles many single-method callbacks in one open class. Its discriminant picks the variant for
 * accept, c, g, r and toString, while the other members act the same on each instance. The
 * RecyclerView helpers form a pair: e finds the adapter position of the child nearest the
 * horizontal centre, and d scrolls to a position with an offset that centres it. The companion
 * builds an item style from a styled-attribute resource and resolves a directory server by name,
 * reporting unknown names and falling back to Unknown. Variant 2 of c hands out thread pools that
 * close shuts down.
 */
package app.threeds

import D2.o_2
import Nf.C1_2
import Nf.r1_2
import Ng.U1_2
import Ng.b0_2
import Re.m_2
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.text.u_2
import org.json.JSONObject
import app.tasks2.l
import x5.k

open class ItemHelper(@JvmField val discriminant: Int) : sf.a_2<rf.h_2>, U1_2<Any>, m_2, Continuation<Any?, Any?>, Y2.a_2<Any>, a2.b_2, c3.f_2, ah.b_2, k4.c_2, th.f_2<Any?>, l {

    /**
     * The view is not read, and every instance made this way is variant 19.
     */
    constructor(view: View) : this(19)

    companion object {
        @JvmStatic
        fun createItemStyle(context: Context, i: Int): ItemHelper {
            // Fails through k4.e_2.h when the style resource id is 0, before any attribute is
            // read.
            k4.e_2.h("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0)
            val obtainStyledAttributes = context.obtainStyledAttributes(i, a5.a_2.w)
            // Attribute indices are not in edge order: 0 is left, 2 is top, 1 is right and 3 is
            // bottom.
            val left = obtainStyledAttributes.getDimensionPixelOffset(0, 0)
            val top = obtainStyledAttributes.getDimensionPixelOffset(2, 0)
            val right = obtainStyledAttributes.getDimensionPixelOffset(1, 0)
            val bottom = obtainStyledAttributes.getDimensionPixelOffset(3, 0)
            val insets = Rect(left, top, right, bottom)
            L9.a_2.n(context, obtainStyledAttributes, 4)
            L9.a_2.n(context, obtainStyledAttributes, 9)
            L9.a_2.n(context, obtainStyledAttributes, 7)
            obtainStyledAttributes.getDimensionPixelSize(8, 0)
            k.a(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), x5.a_2(0)).a()
            // Recycling comes after the last read, because a recycled TypedArray must not be read
            // again.
            obtainStyledAttributes.recycle()
            // The returned helper is variant 13, and the insets are passed to k4.e_2.i one edge at
            // a time.
            val b = ItemHelper(13)
            k4.e_2.i(insets.left)
            k4.e_2.i(insets.top)
            k4.e_2.i(insets.right)
            k4.e_2.i(insets.bottom)
            return b
        }

        @JvmStatic
        fun findDirectoryServer(directoryServerName: String, errorReporter: hg.d_2): ng.a_2 {
            // The input is trimmed before comparison and the first entry of ng.a_2.v whose a field
            // matches wins, so " X " is looked up as "X".
            val match = ng.a_2.v.firstOrNull { u_2.f(it.a, directoryServerName.trim()) }
            val result: Result<ng.a_2> = if (match != null) {
                Result.success(match)
            } else {
                val names = ng.a_2.v.map { it.a }
                // The failure message lists every supported name taken from ng.a_2.v.
                Result.failure(B9.g_2("Directory server name '" + directoryServerName + "' is not supported. Must be one of " + names + ".", 0))
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                errorReporter.c(error)
            }
            // An unknown name does not throw here: the error goes to errorReporter.c and the
            // caller receives ng.a_2.Unknown.
            return result.getOrDefault(ng.a_2.Unknown)
        }
    }

    private fun ignore(value: Any?) {}

    override fun a(context: Context, list: String, resId: k4.b_2): F2.f_2 {
        // Field c records which lookup hit: 1 when b found a value, -1 when only e did, and
        // otherwise its default.
        val result = F2.f_2()
        result.b = resId.b(context, list, true)
        // A nonzero b wins and e is not called. With AuthResponseHandler as resId, these lookups
        // go to k4.d_2.d and k4.d_2.a.
        if (result.b != 0) {
            result.c = 1
            return result
        }
        result.a = resId.e(context, list)
        if (result.a != 0) {
            result.c = -1
        }
        return result
    }

    override fun accept(value: Any?) {
        when (discriminant) {
            // Variant 12 drops the value, matching its EmptyConsumer name. The other variants need
            // a Throwable and throw ClassCastException otherwise.
            12 -> Unit
            else -> d3.g_2.y(sh.d_2(value as Throwable))
        }
    }

    override fun b(configuration: a2.a_2): a2.c_2 {
        // Each field is cast to its expected type, and a mismatch throws ClassCastException before
        // b2.h_2 is built.
        val name = configuration.d as String
        val callback = configuration.e as o_2
        val context = configuration.c as Context
        return b2.h_2(context, name, callback, configuration.a, configuration.b)
    }

    override fun c(): Any = when (discriminant) {
        // Variant 2 creates an unbounded cached pool whose threads are named from the
        // grpc-okhttp-%d pattern. Every other variant returns a new empty list.
        2 -> Executors.newCachedThreadPool(b0_2.e("grpc-okhttp-%d"))
        else -> ArrayList<Any?>()
    }

    /**
     * Expects the ExecutorService from c() with variant 2. shutdown refuses new tasks but lets
     * tasks already submitted finish.
     */
    override fun close(value: Any) {
        (value as ExecutorService).shutdown()
    }

    /** Scrolls to [x], centring the current item when a linear layout manager is used. */
    override fun d(x: Int, recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val position = layoutManager.findFirstVisibleItemPosition()
            // With no current item, nothing scrolls. The offset centres an item as wide as the
            // current one: width 1080 and item width 300 give 390. With no view the width counts as 0.
            if (position != -1) {
                val view = layoutManager.findViewByPosition(position)
                val width = view?.width ?: 0
                val offset = (layoutManager.width - width) / 2
                // This also resets a pending saved state's anchor, so it does not override the new
                // target on the next layout.
                layoutManager.scrollToPositionWithOffset(x, offset)
            }
            return
        }
        // Other layout managers get a plain scroll with no centring offset.
        recyclerView.scrollToPosition(x)
    }

    /** Returns the adapter position of the child closest to the horizontal centre, or -1. */
    override fun e(layoutManager: RecyclerView.LayoutManager): Int {
        var closest = -1
        if (layoutManager is LinearLayoutManager) {
            // The centre is half the layout manager's width, using integer division.
            val center = layoutManager.width / 2
            val count = layoutManager.childCount
            var min = Integer.MAX_VALUE
            for (index in 0 until count) {
                val view = layoutManager.getChildAt(index)!!
                // This is the distance from a child's midpoint to the centre: with width 1000, a
                // child spanning 400 to 600 scores 0. The strict comparison keeps the earlier
                // child on a tie.
                val abs = Math.abs((view.left + view.right) / 2 - center)
                if (abs < min) {
                    closest = layoutManager.getPosition(view)
                    min = abs
                }
            }
        }
        // Stays -1 for non-linear layout managers or when there are no children.
        return closest
    }

    override fun g(json: JSONObject): rf.h_2 = when (discriminant) {
        // Variant 0 reads hosted_voucher_url. Every other variant ignores the JSON and returns the
        // shared C1_2.a.
        0 -> r1_2(g3.i_2.t("hosted_voucher_url", json))
        else -> C1_2.a
    }

    override fun h(): String = "ig_refresh_token"

    override fun k(): String = "refresh_access_token"

    /** Wraps the factory of every named component of the registrar. */
    fun wrapComponents(componentRegistrar: ComponentRegistrar): List<X5.c_2> {
        val components = ArrayList<X5.c_2>()
        // The unchecked cast assumes every entry is an X5.c_2.
        for (component in componentRegistrar.components as List<X5.c_2>) {
            var current = component
            val name = current.a
            // Components without a name are added as they are. Named ones are rebuilt with every
            // field copied except the factory, which becomes nd.i_2 over the original. The input
            // order is kept.
            if (name != null) {
                val factory = nd.i_2(3, name, current)
                current = X5.c_2(name, current.b, current.c, current.d, current.e, factory, current.g)
            }
            components.add(current)
        }
        return components
    }

    override fun r(): Any = when (discriminant) {
        // Variant 4 yields an insertion-ordered set, unlike the TreeSet that AuthResponseHandler.r
        // gives for the same variant.
        4 -> LinkedHashSet<Any?>()
        else -> Re.l(true)
    }

    /**
     * Ignores the task and always yields null.
     */
    override fun then(task: Task<Any?>): Any? = null

    override fun toString(): String = when (discriminant) {
        12 -> "EmptyConsumer"
        else -> super.toString()
    }
}
