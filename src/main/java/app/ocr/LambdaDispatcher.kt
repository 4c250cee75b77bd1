/*
 * Packs many unrelated one-argument functions into one class that implements (Any?) -> Any?, so an
 * instance can be passed wherever such a function is expected. The kind fixed at construction
 * picks the branch in invoke, and each branch casts its input to the type it needs, so a wrong
 * argument throws ClassCastException. The branches map numbers, pair provided views with counts,
 * register five Json names, format map entries, configure EditText fields and pick theme colors
 * from a Context. Any kind not listed wraps a View.
 */
package app.ocr

import Gi.a_2
import Ig.d_2
import Ji.h_2
import Ji.m_2
import Ji.p_2
import Ki.s_2
import Nf.M0_2
import Nf.g_2
import app.dispatch.DescriptorElementBuilder
import app.results.Result
import theming.ThemeColors
import app.widget.ViewWrapper
import rf.c_2
import rf.f_2

import android.content.Context
import android.content.res.Configuration
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText

import javax.net.ssl.HttpsURLConnection

/**
 * Holds many small one-argument functions in one class; [kind] selects the one that runs.
 */
class LambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        // Maps 10 to 0 and passes every other value through, so 10 gives 0 and 7 gives 7.
        0 -> (input as Int).let { if (it != 10) it else 0 }
        1 -> {
            (input as h_2).b = true
            Unit
        }
        // Returns true from 0.5 upward, so 0.5 gives true and 0.49 gives false.
        2 -> (input as Float) >= 0.5f
        3 -> {
            // Returns null when the provider yields no view; otherwise the count is truncated, so
            // 2.9 becomes 2.
            val (provider, count) = input as Pair<() -> View?, Number>
            val v = provider()
            if (v != null) v to count.toInt() else null
        }
        4 -> {
            val (provider, count) = input as Pair<() -> View?, Number>
            val v = provider()
            if (v != null) v to count.toInt() else null
        }
        5 -> {
            // Cases 5 to 13 only check the input type and return Unit.
            input as a_2
            Unit
        }
        6 -> {
            input as d_2?
            Unit
        }
        7 -> {
            input as g_2
            Unit
        }
        8 -> {
            input as g_2
            Unit
        }
        9 -> {
            input as List<*>
            Unit
        }
        10 -> {
            input as Boolean
            Unit
        }
        11 -> {
            input as c_2
            Unit
        }
        12 -> {
            input as f_2
            Unit
        }
        13 -> {
            input as M0_2
            Unit
        }
        14 -> {
            // Registers five names on the same object, each with its own builder index from 9 to
            // 13.
            val d = input as a_2
            a_2.a(d, "JsonPrimitive", p_2(DescriptorElementBuilder(9)))
            a_2.a(d, "JsonNull", p_2(DescriptorElementBuilder(10)))
            a_2.a(d, "JsonLiteral", p_2(DescriptorElementBuilder(11)))
            a_2.a(d, "JsonObject", p_2(DescriptorElementBuilder(12)))
            a_2.a(d, "JsonArray", p_2(DescriptorElementBuilder(13)))
            Unit
        }
        15 -> {
            // Writes the key quoted, then ':' and the value.
            val (key, value) = input as Map.Entry<*, *>
            val builder = StringBuilder()
            s_2.a(key as String, builder)
            // Yields the key, a colon and the value's string form as one String.
            builder.append(':').append(value as m_2).toString()
        }
        16 -> {
            // Cases 16 to 21 accept null as well as a Result and return Unit.
            input as Result?
            Unit
        }
        17 -> {
            input as Result?
            Unit
        }
        18 -> {
            input as Result?
            Unit
        }
        19 -> {
            input as Result?
            Unit
        }
        20 -> {
            input as Result?
            Unit
        }
        21 -> {
            input as Result?
            Unit
        }
        22 -> (input as EditText).setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        23 -> (input as EditText).setKeyListener(DigitsKeyListener.getInstance("0123456789.,"))
        24 -> {
            val ctx = input as Context
            // Masks uiMode down to its night bits; night picks shade 7 of the night palette, and
            // day picks shade 2 of the day palette.
            val isNight = ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            val colors = ThemeColors.provider.from(ctx)
            if (isNight) colors.nightPalette.shade(7)
            else colors.dayPalette().shade(2)
        }
        25 -> {
            val ctx = input as Context
            val isNight = ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            val colors = ThemeColors.provider.from(ctx)
            if (isNight) colors.nightPalette.shade(2)
            else colors.dayColor()
        }
        26 -> {
            val ctx = input as Context
            ThemeColors.provider.from(ctx).accentPalette().shade(2)
        }
        27 -> ThemeColors.provider.from(input as Context).baseColor()
        28 -> {
            input as HttpsURLConnection
            Unit
        }
        else -> ViewWrapper(input as View)
    }
}
