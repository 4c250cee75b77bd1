package analytics

import android.os.Bundle
import android.util.Log
import eventparams.EventOptions

/** The app's analytics front: every tracked event is logged and kept, newest last. */
object Analytics {
    @JvmField
    val events: MutableList<String> = ArrayList()

    @JvmField val tracked = ArrayList<String>()

    /** The analytics client user properties go to; null until the app sets it. */
    @JvmField var analyticsService: app.core.AnalyticsService? = null

    @JvmStatic fun tracker(): app.core.AnalyticsService? = analyticsService

    private fun add(name: String, params: Bundle? = null) {
        events.add(name)
        send(name, params)
    }

    /** Hands the event and its params to the analytics client's measurement (Firebase Analytics), once the app has set the client. */
    private fun send(name: String, params: Bundle? = null) {
        val measurement = analyticsService?.firebaseAnalytics?.a ?: return
        measurement.e(com.google.android.gms.internal.measurement.k0_2(measurement, null, name, params, false, 2))
    }

    @JvmStatic
    fun log(name: String) {
        add(name)
    }

    @JvmStatic
    fun log(name: String, params: Any?) {
        add(name)
    }

    @JvmStatic
    fun logEvent(name: String) {
        add(name)
    }

    /** Logs the event with the values params hands the logger it is given, each under its name. */
    @JvmStatic
    fun logEventWithParams(name: String, params: java.util.function.Consumer<Any?>) = add(name, paramsOf(params))

    private fun paramsOf(params: java.util.function.Consumer<Any?>): Bundle {
        val bundle = Bundle()
        params.accept(object : EventLogger {
            override fun log(value: Any?, name: String) = bundle.putString(name, value.toString())
        })
        return bundle
    }

    @JvmStatic fun track(name: String) = trackWith(name, EventOptions(Delivery.BATCHED, 0))

    @JvmStatic
    fun track(name: String, params: () -> Bundle) {
        add(name, params())
    }

    @JvmStatic fun trackWith(name: String, options: EventOptions) {
        tracked.add(name)
        // Kind 5 carries the SOS call's way (the main screen's one number: INSTANTLY), as TaskConsumer 5 logs it.
        send(name, if (options.kind == 5) paramsOf(app.map.TaskConsumer(options.delivery, 5)) else null)
        Log.i("Analytics", "$name (${options.delivery})")
    }
}
