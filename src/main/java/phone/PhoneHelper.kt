package phone

import android.content.Context

/** The dialer, with the context the order card starts its SMS intent from. */
class PhoneHelper(context: Context) : PhoneCaller(context) {
    @JvmField
    val intents = Intents(context)

    class Intents(@JvmField val context: Context)
}
