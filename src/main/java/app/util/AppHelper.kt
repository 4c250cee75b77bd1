/*
 * Gathers an abstract base class and a set of static helpers. Subclasses supply swap and link
 * operations on a SettableTask's value, listener and waiter chains, plus view lookup and swipe
 * handling, and the variant field decides how hashCode and toString behave. The companion
 * functions stand alone and need no call order: locating a system emoji font provider, mapping
 * cancel reasons to text and order status, edge-effect pull handling across SDK levels, event
 * reporting, reordering location arrays, building an app-indexing Graph request and lenient string
 * formatting.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EdgeEffect
import androidx.work.impl.WorkDatabase
import app.data.CancelReason
import app.data.OrderStatus
import app.driver.services.EventTracker
import app.ocr.FeatureMapConfig
import app.ocr.SignatureHelper
import app.tasks.EmojiFontConfig
import app.tasks.EmojiFontLoader
import app.tasks.SignatureHelperApi28
import checks.Preconditions
import com.google.android.gms.internal.measurement.k0_2
import com.google.firebase.analytics.FirebaseAnalytics
import concurrent.ListenerNode
import concurrent.SettableTask
import concurrent.WaiterNode
import core.Disposable
import fonts.FontRequest
import localization.CancelReasonStrings
import logging.LoggerFactory
import requests.GraphRequestFactory
import sdk.AccessToken
import sdk.GraphRequest
import sdk.RequestCallback
import sdk.SdkContext
import session.UserRegistrationManager
import sqlite.SqlQuery
import swipe.SwipeTarget
import text.StringUtils
import tracking.PlatformEventTracker
import widget.EdgeEffectApi21
import widget.EdgeEffectApi31
import java.util.Collections
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

// variant selects how hashCode and toString behave.
abstract class AppHelper(@JvmField val variant: Int) : Disposable {
    /**
     * Concrete subclasses provide these operations on a task's value, listener chain and waiter
     * chain; the three cas methods report through their Boolean result whether the swap happened.
     */
    abstract fun takeListeners(key: SettableTask): ListenerNode?
    abstract fun takeWaiters(key: SettableTask): WaiterNode?
    abstract fun onSwipe(v: SwipeTarget, swipeOffsetY: Float, swipeOffsetX: Float)
    abstract fun findView(id: Int): View?
    abstract fun putThread(item: WaiterNode, thread: Thread?)
    abstract fun casValue(key: SettableTask, fromValue: Any?, toValue: Any?): Boolean
    abstract fun casListeners(key: SettableTask, fromValue: ListenerNode?, toValue: ListenerNode?): Boolean
    abstract fun isActive(): Boolean
    abstract fun casWaiters(key: SettableTask, fromValue: WaiterNode?, toValue: WaiterNode?): Boolean
    abstract fun putNext(item: WaiterNode, next: WaiterNode?)

    /**
     * With variant 3 the hash comes from the simple class name, so every variant-3 instance of one
     * subclass hashes the same; other variants keep the identity hash from Any.
     */
    override fun hashCode(): Int {
        return when (variant) {
            3 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (variant) {
            3 -> {
                // An anonymous or local subclass has no simple name, so with variant 3 the
                // non-null assertion would throw NullPointerException.
                val simpleName = this::class.simpleName
                simpleName!!
            }

            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var holder: InstanceHolder? = null

        @JvmStatic
        fun checkNonNegative(i: Int, message: String) {
            // Zero passes; checkNonNegative(-2, "count") throws with the message "count cannot be
            // negative but was: -2".
            if (i < 0) {
                throw IllegalArgumentException(message + " cannot be negative but was: " + i)
            }
        }

        @JvmStatic
        fun findEmojiFontProvider(context: Context): EmojiFontConfig? {
            var c: FontRequest? = null
            // API 28 and later read package signatures through a different helper; both expose the
            // same getSignatures call used below.
            val maker: SignatureHelper =
                if (Build.VERSION.SDK_INT >= 28) {
                    SignatureHelperApi28(1)
                } else {
                    SignatureHelper(1)
                }

            val pm = context.packageManager
            Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider")

            val emojiProviders =
                pm.queryIntentContentProviders(
                    Intent("androidx.content.action.LOAD_EMOJI_FONT"),
                    0
                )
            var providerInfo: ProviderInfo? = null
            for (contentProvider in emojiProviders) {
                // Entries without provider info are skipped, not treated as an error.
                val info = contentProvider.providerInfo ?: continue
                // Only a provider from a system-flagged app is accepted, and the first one found
                // wins; if none qualifies the function returns null.
                if (info.applicationInfo != null &&
                    (info.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    providerInfo = info
                    break
                }
            }

            if (providerInfo == null) {
                c = null
            } else {
                try {
                    val packageName = providerInfo.packageName
                    val providerAuthority = providerInfo.authority
                    // If the package cannot be found at this point, NameNotFoundException is
                    // logged and the result is null.
                    val packageInfo = maker.getSignatures(pm, packageName)
                    c = FontRequest(
                        providerAuthority,
                        packageName,
                        "emojicompat-emoji-font",
                        Collections.singletonList(
                            packageInfo.map { it.toByteArray() }
                        )
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    c = null
                }
            }

            return if (c != null) {
                EmojiFontConfig(EmojiFontLoader(context, c))
            } else {
                null
            }
        }

        @JvmStatic
        fun cannotBeSavedMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        // Picks the text by the reason's declaration order.
        @JvmStatic
        fun getCancelReasonText(cancelReason: CancelReason?, cancelReasonText: String, strings: CancelReasonStrings): String {
            // A null reason gives a null ordinal and falls to the empty string, as do ordinal 8
            // and any ordinal above 21.
            return when (cancelReason?.ordinal) {
                0 -> strings.reasonLabel0()
                1 -> strings.reasonLabel1()
                2 -> strings.reasonLabel2()
                3 -> strings.reasonLabel3()
                4 -> strings.reasonLabel4()
                5 -> strings.reasonLabel5()
                6 -> strings.reasonLabel6()
                // For ordinal 7, free text wins when StringUtils.hasText accepts it; a blank text
                // falls back to reasonLabel7.
                7 ->
                    if (StringUtils.hasText(cancelReasonText))
                        cancelReasonText
                    else
                        strings.reasonLabel7()

                9 -> strings.reasonLabel9()
                10 -> strings.reasonLabel10()
                11 -> strings.reasonLabel11()
                12 -> strings.reasonLabel12()
                13 -> strings.reasonLabel13()
                14 -> strings.reasonLabel14()
                15 -> strings.reasonLabel15()
                16 -> strings.reasonLabel16()
                17 -> strings.reasonLabel17()
                18 -> strings.reasonLabel18()
                19 -> strings.reasonLabel19()
                20 -> strings.reasonLabel20()
                21 -> strings.reasonLabel21()
                else -> ""
            }
        }

        // Puts the value into the upper 32 bits; the lower 32 bits stay zero.
        @JvmStatic
        fun packHighBits(targetDegrees: Int): Long {
            val low = 0L and 0xffffffffL
            // Example: 5 gives 0x0000000500000000, which is 21474836480; -1 sign-extends first and
            // gives 0xFFFFFFFF00000000.
            val high = targetDegrees.toLong() shl 32
            return high or low
        }

        @JvmStatic
        fun getDistance(effect: EdgeEffect): Float {
            // Below API 31 there is no stretch distance to read, so zero is reported.
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.getDistance(effect)
            }
            return 0.0f
        }

        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            }
            // Older platforms only get the plain pull, and the whole delta is reported as
            // consumed.
            EdgeEffectApi21.onPull(effect, deltaDistance, displacement)
            return deltaDistance
        }

        // Maps by the reason's declaration order.
        @JvmStatic
        fun toOrderStatus(reason: CancelReason?): OrderStatus? {
            if (reason == null) {
                return null
            }
            // Example: ordinal 4 maps to CANCELLED_DECIDED_NOT_TO_GO and ordinal 2 to
            // CANCELLED_NO_TAXI; ordinals 8, 9, 11–15 and 18 or higher give null.
            return when (reason.ordinal) {
                0, 3, 4, 6, 7, 10 -> OrderStatus.CANCELLED_DECIDED_NOT_TO_GO
                1, 2, 5 -> OrderStatus.CANCELLED_NO_TAXI
                16 -> OrderStatus.CANCELLED_BY_DRIVER
                17 -> OrderStatus.CANCELLED_NO_PASSENGER
                else -> null
            }
        }

        @JvmStatic
        fun trackPlatformEvent(tracker: EventTracker, eventName: String) {
            // The name is prefixed, so "Login" is sent as "Android_Login"; a tracker of another
            // type fails the cast, and that failure is logged like any error from track and never
            // rethrown.
            try {
                val fullEventName = "Android_" + eventName
                (tracker as PlatformEventTracker).track(2, fullEventName, emptyMap(), emptyMap())
            } catch (e: Throwable) {
                LoggerFactory.getLogger(tracker.javaClass).error("Error on platform event $eventName.", e)
            }
        }

        @JvmStatic
        fun reportEvent(analytics: FirebaseAnalytics, baseEventName: String, eventName: String) {
            // The names are joined with no separator, so "order_" and "accepted" give
            // "order_accepted".
            val fullEventName = baseEventName + eventName
            val measurement = analytics.a
            measurement.e(k0_2(measurement, null, fullEventName, null, false, 2))
        }

        // Regroups each feature map's block so that entries are taken column by column (stride T).
        @JvmStatic
        fun reorderLocations(encodedLocations: Array<FloatArray>, l: Int): Array<FloatArray> {
            val featureMapSizes = FeatureMapConfig.featureMapSizes
            // The length 3420*l equals the two blocks below, 2736*l plus 684*l; only row 0 of the
            // input and of the output is used.
            val newLocations = arrayOf(FloatArray(684 * l + 2736 * l))
            val Ts = arrayOf(24, 12)
            val Bs = arrayOf(38, 19)

            var loc_counter2 = 0

            val iteratorT = Ts.iterator()
            val iteratorB = Bs.iterator()
            while (iteratorT.hasNext() && iteratorB.hasNext()) {
                val T = iteratorT.next()
                val B = iteratorB.next()
                // The first block is 38*24*3*l = 2736*l long and the second is 19*12*3*l = 684*l
                // long; both divide evenly by T.
                val maxLen = B * T * 3 * l
                val perRow = T - 1
                var loc_counter1 = 0
                var j = 0
                // The inner loops fill exactly maxLen entries, so this loop body runs once per
                // block.
                while (loc_counter1 < maxLen) {
                    while (j < T) {
                        var k = j
                        // The bound allows exactly maxLen/T reads per column j, stepping through
                        // every T-th element of the block.
                        while (k < maxLen - perRow + j) {
                            // Output position c2 + j*(maxLen/T) + m takes input position c2 + m*T
                            // + j, a transpose of rows of length T; in the first block, output 1
                            // takes input 24.
                            newLocations[0][loc_counter2 + loc_counter1] = encodedLocations[0][loc_counter2 + k]
                            loc_counter1 += 1
                            k += T
                        }
                        j += 1
                    }
                    // The next block starts where this one ended, so the second pass reads and
                    // writes from offset 2736*l.
                    loc_counter2 += maxLen
                }
            }

            return newLocations
        }

        @JvmStatic
        fun sendAppIndexingTree(str: String?, accessToken: AccessToken?, appId: String?): GraphRequest? {
            // A null tree builds no request.
            if (str == null) {
                return null
            }

            val appIndexingRequest = GraphRequestFactory.newRequest(
                accessToken,
                String.format(Locale.US, "%s/app_indexing", appId),
                null,
                null
            )
            var parameters = appIndexingRequest.parameters
            parameters = parameters ?: Bundle()

            parameters.putString("tree", str)

            val context = SdkContext.getApplicationContext()
            var packageName: String
            try {
                // This variable holds the app's own versionName; if the lookup fails, an empty
                // string is sent.
                packageName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                packageName = ""
            }
            parameters.putString("app_version", packageName)

            parameters.putString("platform", "android")
            parameters.putString("request_type", "app_indexing")
            parameters.putString("device_session_id", UserRegistrationManager.getDeviceSessionId())

            // Assigning the parameters back makes sure a freshly created Bundle is attached to the
            // request.
            appIndexingRequest.parameters = parameters
            appIndexingRequest.setCallback(RequestCallback(2))

            return appIndexingRequest
        }

        // Replaces each %s with the next argument; leftover arguments are appended in brackets.
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The argument array is overwritten in place with the string form of each argument.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                // Null becomes "null". If toString throws an Exception, a warning is logged and
                // the argument is shown as "<Class@hexhash threw ExceptionClass>"; Errors are not
                // caught.
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // The capacity allows about 16 characters per argument beyond the template length.
            val builder = StringBuilder(template.length + values.size * 16)
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                // Example: template "%s + %s" with 1, 2, 3 gives "1 + 2 [3]"; "%s %s" with just 1
                // gives "1 %s", because unmatched placeholders stay literal.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i])
                i++
                templateStart = placeholderStart + 2
            }
            builder.append(template, templateStart, template.length)

            // Arguments left over after the last placeholder are listed, comma-separated, inside
            // one pair of brackets.
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                var rest = i + 1
                while (rest < values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                    rest++
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun query(db: WorkDatabase, sqLiteQuery: SqlQuery): Cursor {
            return db.m(sqLiteQuery)
        }
    }
}
