// Stand-in for the obfuscated drivers-control holder named com.google.firebase.messaging.q_2: it turns the drivers nearby subscription on.
package com.google.firebase.messaging

import repository.DriversControlRepository
import repository.DriversRepository

class q_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null

    /** Subscribes drivers nearby, shown on the map (true) or kept in the background (false). */
    fun o(foreground: Boolean): qh.a_2 = (a as DriversControlRepository).subscribe(true, foreground)

    fun drivers(): DriversRepository = b as DriversRepository

    /** The drivers-control repository, as the session's components force it while they build. */
    fun j(): Any? = a

    /** Reports a payment analytics event with its value (the payment SDK is not served: nothing is sent). */
    fun g(event: com.stripe.android.networking.PaymentAnalyticsEvent, value: String) {
    }
}
