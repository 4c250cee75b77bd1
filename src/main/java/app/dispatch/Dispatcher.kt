/*
 * Implements one Function1 whose behaviour is fixed by an integer kind chosen at construction,
 * with the captured target cast to whatever that branch needs. Most branches cast both the input
 * and the target, so a Dispatcher built with a mismatched target or given the wrong input type
 * fails with ClassCastException. The branches build intents, drawables, view holders and formatted
 * strings, attach listeners to EditText fields, report push delivery analytics and, for kind 28,
 * turn an incoming push message into a posted system notification. Branches run only for their
 * side effects return Unit, and any kind outside 0 to 28 goes to wc.f_2.e.
 */
package app.dispatch

import Bh.B_2
import Gf.V_2
import Ii.Q_2
import Nf.H1_2
import actions.ActionLambda
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.hardware.Camera
import android.os.BaseBundle
import android.os.Parcelable
import android.service.notification.StatusBarNotification
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callbacks.BoundConsumer
import chips.ImageTextChipHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanviren.taxi.android.presentation.TransactionsActivity
import com.lanviren.taxi.android.presentation.auth.AuthActivity
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity
import com.lanviren.taxi.design.customviews.chip.DoubleTextChip
import com.lanviren.taxi.design.customviews.chip.ImageTextChip
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import com.lanviren.taxi.driver.widget.SlideToActionView
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import comparators.ComparatorLambda
import consumers.ConsumerLambda
import driverui.InsetsContainer
import driverui.JobChipHolder
import ids.NotificationIds
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import keytypes.KeyTypeHolder
import kotlin.Pair
import kotlin.Unit
import kotlin.collections.H_2
import logging.Loggers
import notifications.NotificationRegistry
import org.json.JSONObject
import paddings.DynamicPaddings
import predicates.PredicateLambda
import app.text.Formatting
import app.text.StringUtils
import tasks.TaskLambda
import app.util.AppHelper

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the captured value it works on.
 */
class Dispatcher(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Secondary form that keeps only the callback as target and selects kind 17, so each Camera
     * passed to invoke is run through ff.e_2.i and the result goes to that callback.
     */
    constructor(callback: Dg.f_2, cameraAdapter: ff.e_2) : this(callback, 17)

    override fun invoke(input: Any?): Any? {
        // Each branch returns its own type: an Intent, a String, a drawable, a holder, a Pair or
        // Unit, so callers must know which kind they built.
        return when (this.kind) {
            0 -> {
                val args = input as Af.e_2
                val context = this.target as androidx.activity.ComponentActivity
                val intent = Intent(context, FinancialConnectionsSheetLiteActivity::class.java)
                // The sheet opens without a transition.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // The args object must implement Parcelable, or this cast throws before the Intent
                // is returned.
                intent.putExtra("FinancialConnectionsSheetActivityArgs", args as Parcelable)
                intent
            }

            1 -> {
                val index = input as Int
                val descriptor = this.target as Gi.f_2
                "${descriptor.f[index]}: ${descriptor.g[index].a()}"
            }

            2 -> {
                val activity = this.target as PaymentAuthWebViewActivity
                // Back navigation stays inside the web view while it has history, and only an
                // empty history reaches activity.A().
                if (activity.C().d.canGoBack()) {
                    activity.C().d.goBack()
                } else {
                    activity.A()
                }
                Unit
            }

            3 -> {
                val builder = input as Gi.a_2
                val serializer = this.target as Ii.v_2<*>
                // Copies the serializer's c field into the builder's b slot; nothing else on the
                // builder changes.
                builder.b = serializer.c as H_2
                Unit
            }

            4 -> {
                val index = input as Int
                // Same "name: value" format as kind 1, but the second part comes from
                // descriptor.i(index) rather than an array.
                val descriptor = this.target as Q_2
                "${descriptor.e[index]}: ${descriptor.i(index).a()}"
            }

            5 -> {
                val chip = input as ImageTextChip
                val activity = this.target as TransactionsActivity
                val listView = activity.chipsListView as RecyclerView
                // Only the holder is returned; the list view and the chip's image and text views
                // are read but not passed on.
                val holder = ImageTextChipHolder(chip)
                chip.imageView
                chip.textView
                holder
            }

            6 -> {
                val callback = this.target as Dg.g_2
                callback.invoke()
                Unit
            }

            7 -> {
                val activity = this.target as AuthActivity
                val pendingIntent = input as PendingIntent?
                try {
                    val launcher = activity.phoneNumberLauncher
                    // A null PendingIntent fails on the non-null assertion inside the try, so it
                    // is logged through the same catch as a failed launch and never escapes.
                    launcher.a(g.i_2(pendingIntent!!.intentSender, null, 0, 0))
                } catch (ex: Exception) {
                    activity.logger.error("Launching the PendingIntent for select phone number failed", ex)
                }
                Unit
            }

            8 -> {
                val editText = input as EditText
                // Kinds 8, 9 and 10 share this pattern: the target is installed on each EditText
                // passed in, so one Dispatcher can configure many fields alike.
                editText.setOnTouchListener(this.target as View.OnTouchListener)
                Unit
            }

            9 -> {
                val editText = input as EditText
                editText.setTransformationMethod(this.target as TransformationMethod)
                Unit
            }

            10 -> {
                val editText = input as EditText
                editText.setOnFocusChangeListener(this.target as View.OnFocusChangeListener)
                Unit
            }

            11 -> {
                val color = input as Int
                val radii = this.target as FloatArray
                val drawable = GradientDrawable()
                drawable.setShape(0)
                drawable.setColor(color)
                // The radii array is passed straight through, so every drawable made by this
                // Dispatcher shares the corner shape set at construction and differs only in fill
                // color.
                drawable.setCornerRadii(radii)
                drawable
            }

            12 -> {
                val textView = input as TextView
                val activity = this.target as PixDetailsActivity
                val listView = activity.keyTypeListView as RecyclerView
                // The holder gets both the row's TextView and the activity's key type list.
                KeyTypeHolder(textView, listView)
            }

            13 -> {
                val params = input as H1_2
                val owner = this.target as V_2
                val factory = Vf.h_2(owner)
                // Builds a factory from the captured owner, then hands it to Vf.i_2 together with
                // the params and a null third argument.
                Vf.i_2(params, factory, null)
            }

            14 -> {
                val host = input as Ig.a_2
                val launcher = (this.target as Zf.j_2).e
                // Prefers the launcher stored on the target and falls back to the input host only
                // when that field is null.
                if (launcher != null) {
                    Zf.q_2(launcher)
                } else {
                    Zf.q_2(host)
                }
            }

            15 -> {
                val host = input as Ig.a_2
                // Same fallback as kind 14, but the launcher is read from the object that the
                // target's get() returns.
                val launcher = ((this.target as Jg.a_2<*>).get() as Yf.a_2).f
                if (launcher != null) {
                    df.x_2(launcher)
                } else {
                    df.x_2(host)
                }
            }

            16 -> {
                val host = input as Ig.a_2
                df.x_2(host)
            }

            17 -> {
                val camera = input as Camera
                // The conversion runs on the calling thread, and its result is pushed to the
                // callback right away.
                val result = ff.e_2.i(camera)
                (this.target as Dg.f_2).invoke(result)
                Unit
            }

            18 -> {
                val line = input as String
                (this.target as ArrayList<String>).add(line)
                Unit
            }

            19 -> {
                val firebaseAnalytics = input as FirebaseAnalytics
                val message = this.target as com.google.firebase.messaging.p_2
                // Messages that carry a push_tag key are counted under a separate prefix, so the
                // two kinds of push are reported as different events.
                val prefix: String = if ((message.D() as androidx.collection.ArrayMap<String, String>).containsKey("push_tag")) "DEV_FCM_Silent_" else "DEV_FCM_"
                AppHelper.reportEvent(firebaseAnalytics, prefix, "Received")
                val currentTimeMillis = System.currentTimeMillis()
                val bundle: BaseBundle = message.a
                // The sent time may arrive as a Long or as a String; any other type, or an
                // unparsable string, leaves it at 0.
                val rawSentTime = bundle.get("google.sent_time")
                val sentTime: Long
                if (rawSentTime is Long) {
                    sentTime = rawSentTime
                } else if (rawSentTime is String) {
                    sentTime = try {
                        rawSentTime.toLong()
                    } catch (ex: NumberFormatException) {
                        Log.w("FirebaseMessaging", "Invalid sent time: $rawSentTime")
                        0L
                    }
                } else {
                    sentTime = 0L
                }

                // With a sent time of 0 the delay equals the current epoch time in milliseconds,
                // so such messages always land in the Throttled_30_min bucket.
                val delay = currentTimeMillis - sentTime
                // Delays under 10 s report nothing. For example a delay of 20000 ms passes 10000
                // and 15000 but is below 60000, so Throttled_15_sec is reported; the label names
                // the lower bound of each range.
                if (delay >= 10000L) {
                    if (delay < 15000L) {
                        AppHelper.reportEvent(firebaseAnalytics, prefix, "Throttled_10_sec")
                    } else if (delay < 60000L) {
                        AppHelper.reportEvent(firebaseAnalytics, prefix, "Throttled_15_sec")
                    } else if (delay < 180000L) {
                        AppHelper.reportEvent(firebaseAnalytics, prefix, "Throttled_1_min")
                    } else if (delay < 600000L) {
                        AppHelper.reportEvent(firebaseAnalytics, prefix, "Throttled_3_min")
                    } else if (delay < 1800000L) {
                        AppHelper.reportEvent(firebaseAnalytics, prefix, "Throttled_10_min")
                    } else {
                        AppHelper.reportEvent(firebaseAnalytics, prefix, "Throttled_30_min")
                    }
                }

                val priority = message.E()
                // The original priority is preferred, and google.priority is read only when it is
                // absent.
                var originalPriority = bundle.getString("google.original_priority")
                if (originalPriority == null) {
                    originalPriority = bundle.getString("google.priority")
                }

                // Priority the message was sent with: high = 1, normal = 2, otherwise 0
                val sentPriority: Int = if ("high" == originalPriority) 1 else if ("normal" == originalPriority) 2 else 0
                // Delivered at a lower priority than sent (a higher code, as E() gives them too).
                if (priority > sentPriority) {
                    AppHelper.reportEvent(firebaseAnalytics, prefix, "Deprioritized")
                }

                Unit
            }

            20 -> {
                // Comparing by identity keeps a collection that contains itself from recursing
                // into its own toString.
                if (input === this.target) {
                    "(this Collection)"
                } else {
                    input.toString()
                }
            }

            21 -> {
                val entry = input as Map.Entry<*, *>
                "${if (entry.key === this.target) "(this Map)" else entry.key.toString()}=${if (entry.value === this.target) "(this Map)" else entry.value.toString()}"
            }

            22 -> {
                val bitmap = input as Bitmap?
                val imageView = this.target as ImageView
                // A null bitmap changes the view's visibility instead of clearing the image, so
                // the earlier bitmap stays set on the hidden view.
                if (bitmap != null) {
                    imageView.setVisibility(0)
                    imageView.setImageBitmap(bitmap)
                } else {
                    imageView.setVisibility(8)
                }

                Unit
            }

            23 -> {
                val bottomPadding = input as Int
                val container = this.target as InsetsContainer
                container.setBottomPadding(bottomPadding)
                Unit
            }

            24 -> {
                val paddings = input as DynamicPaddings
                val view = this.target as View
                // Registers the captured view with an offset of 0 in the paddings list; calling it
                // twice adds two entries.
                paddings.viewPaddings.add(Pair(view, 0))
                Unit
            }

            25 -> {
                val bottomInset: Int = input as Int
                val slideView = (this.target as DriverOnTheWayActivity).slideToActionView as SlideToActionView
                // Only the bottom padding follows the inset; left, top and right are set to 0,
                // replacing any earlier values.
                slideView.setPadding(0, 0, 0, bottomInset)
                Unit
            }

            26 -> {
                val chip = input as DoubleTextChip
                val listView = (this.target as DriverScheduledJobsActivity).chipsListView as RecyclerView
                JobChipHolder(chip, listView)
            }

            27 -> {
                val key = input as String
                // JSONObject.get throws JSONException for a missing key, so keys must come from
                // the object itself; the value is always turned into its string form.
                val value = (this.target as JSONObject).get(key).toString()
                Pair(key, value)
            }

            28 -> {
                val message = input as com.google.firebase.messaging.p_2
                val app = this.target as DriverApp
                val messageData = message.D() as androidx.collection.ArrayMap<String, String>
                val messageTicker = messageData.get("ticker") as String?
                if (message.c == null) {
                    val bundle = message.a
                    if (P.g_2.C(bundle)) {
                        val rawNotification = P.g_2(bundle)
                        message.c = com.google.firebase.messaging.i_2(rawNotification)
                    }
                }

                val notification = message.c
                var notificationTitle: String?
                if (notification != null) {
                    // Title falls back from the notification payload to the data "title" entry and
                    // then to the app label, so it ends up non-null whenever the app label
                    // resolves.
                    notificationTitle = notification.a as String?
                } else {
                    notificationTitle = messageData.get("title") as String?
                }

                if (notificationTitle == null) {
                    notificationTitle = app.getString(app.applicationInfo.labelRes)
                }

                val notificationBody: String?
                if (notification != null) {
                    notificationBody = notification.b as String?
                } else {
                    notificationBody = messageData.get("message") as String?
                }

                // Nothing is posted when both the body and the ticker count as empty under
                // StringUtils.isEmpty; a message with only a ticker still produces a notification.
                if (!StringUtils.isEmpty(notificationBody) || !StringUtils.isEmpty(messageTicker)) {
                    val sound = messageData.get("sound") as String?
                    var channelId = "channel_default"
                    // Any sound other than the three known files keeps channel_default.
                    when (sound) {
                        "pre_booking.aac" -> {
                            channelId = "pre_booking_channel"
                        }

                        "asap_booking.aac" -> {
                            channelId = "asap_booking_channel"
                        }

                        "default_sound.aac" -> {
                            channelId = "channel_default_custom_sound"
                        }
                    }

                    // An orderId tag gets the push_tag prefix when one is present, so pushes of
                    // different types for the same order stay separate; without an orderId the tag
                    // comes from the title and body.
                    var tag = messageData.get("orderId") as String?
                    if (tag != null) {
                        val pushTag = messageData.get("push_tag") as String?
                        if (pushTag != null) {
                            tag = Formatting.concat(pushTag, tag)
                        }
                    } else {
                        tag = NotificationIds.fromContent(notificationTitle, notificationBody)
                    }

                    val logger = Loggers.app

                    // Whether a notification with this tag has already been shown
                    val alreadyShown: Boolean
                    if (tag != null) {
                        // Only the first NotificationRegistry among the registry items is used;
                        // with none, shownIds is null and the tag counts as not shown.
                        val iterator = (DriverApp.components(app).registry().items as ArrayList<*>).iterator()
                        var registry: NotificationRegistry? = null
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (item is NotificationRegistry) {
                                registry = item
                                break
                            }
                        }

                        val shownIds = registry?.shownIds
                        // A tag not yet shown is recorded by the scheduled task and this call
                        // treats it as not shown, so the notification is still posted now. Failures
                        // of the scheduled task go to the app logger, and completion does not
                        // affect this call.
                        if (shownIds != null && shownIds.containsKey(tag)) {
                            alreadyShown = true
                        } else {
                            val task = TaskLambda(17, app, tag)
                            // The task is wrapped, then run through the scheduler twice, with 1
                            // and then 0 as the last argument to zh.k, before it is subscribed.
                            val completable = d3.g_2.t(zh.e_2(task, 2))
                            val scheduler = Ph.e_2.c
                            Objects.requireNonNull(scheduler, "scheduler is null")
                            val subscribed = d3.g_2.t(zh.k(completable, scheduler, 1))
                            val observed = d3.g_2.t(zh.k(subscribed, scheduler, 0))
                            val onComplete = ActionLambda(2)
                            val onError = ConsumerLambda(logger, 20)
                            observed.j(B_2(2, onError, onComplete))
                            alreadyShown = false
                        }
                    } else {
                        alreadyShown = false
                    }

                    if (!alreadyShown) {
                        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
                            .setAction("android.intent.action.VIEW")
                            .addCategory("android.intent.category.LAUNCHER")
                        // Every data entry is copied into the launch intent as a string extra, so
                        // the activity opened from the notification gets the full payload.
                        for (entry in messageData.entries) {
                            intent.putExtra(entry.key, entry.value)
                        }

                        val messagePriority = message.E()
                        // Maps the delivered priority onto the builder: 1 becomes 2, 2 becomes 1
                        // and any other value becomes 0.
                        val priority: Int = if (messagePriority != 1) {
                            if (messagePriority != 2) 0 else 1
                        } else {
                            2
                        }

                        val builder = Z0.o_2(app, channelId)
                        builder.d(16, true)
                        // Request code -1 is used for every message, so all notifications from
                        // this branch share one PendingIntent slot.
                        builder.g = PendingIntent.getActivity(app, -1, intent, 201326592)
                        builder.t.tickerText = Z0.o_2.b(messageTicker)
                        builder.e = Z0.o_2.b(notificationTitle)
                        builder.f = Z0.o_2.b(notificationBody)
                        builder.t.icon = 2131165776
                        builder.c(6)
                        builder.j = priority
                        builder.q = 1
                        val bigText = Z0.m_2()
                        bigText.c = Z0.o_2.b(notificationBody)
                        bigText.b = Z0.o_2.b(notificationTitle)
                        builder.g(bigText)
                        val builtNotification: Notification = builder.a()
                        val systemManager = app.getSystemService("notification") as NotificationManager
                        val activeNotifications: Array<StatusBarNotification> = systemManager.getActiveNotifications()
                        // Keep at most 20 active notifications
                        if (activeNotifications.size > 20) {
                            // Filtered notifications are sorted, the first 20 in that order are
                            // skipped, and each remaining one goes to the consumer bound to the
                            // system manager.
                            Arrays.stream(activeNotifications)
                                .filter(PredicateLambda(20))
                                .sorted(ComparatorLambda(14))
                                .skip(20L)
                                .forEach(BoundConsumer(systemManager, 26))
                        }

                        val compatManager = Z0.v_2(app)
                        val extras: BaseBundle? = builtNotification.extras
                        val manager = compatManager.a
                        // When the built notification asks for the side channel, it is sent as a
                        // message to a lazily created shared handler instead of being posted, and
                        // any earlier notification with this tag is cancelled.
                        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                            val pkg = app.packageName
                            val task = Z0.r_2(pkg, tag, builtNotification)
                            // Creation of the shared handler object is guarded by the Z0.v_2.e
                            // lock, so concurrent calls build it only once.
                            synchronized(Z0.v_2.e) {
                                if (Z0.v_2.f == null) {
                                    val applicationContext = app.applicationContext
                                    Z0.v_2.f = Z0.u_2(applicationContext)
                                }

                                Z0.v_2.f.b.obtainMessage(0, task).sendToTarget()
                            }

                            manager.cancel(tag, 0)
                        } else {
                            // Posting with the tag and a fixed id of 0 replaces any earlier
                            // notification that has the same tag.
                            manager.notify(tag, 0, builtNotification)
                        }

                        // The log line records the body and whether notifications are enabled,
                        // because a post request can succeed even when the user has turned
                        // notifications off.
                        logger.info(
                            StringBuilder().append("Notification show request with message: \"").append(notificationBody).append("\". Notifications enabled: ").append(manager.areNotificationsEnabled()).toString()
                        )
                    }
                }

                Unit
            }

            else -> wc.f_2.e(this.target as wc.f_2, input as w9.f_2)
        }
    }
}
