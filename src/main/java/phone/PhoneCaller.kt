/*
 * Opens the system dialer with the number filled in and leaves the call to the user; NEW_TASK lets
 * a non-activity context start it.
 */
package phone

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Dials a number with the system dialer. */
open class PhoneCaller(private val context: Context) {
    open fun call(number: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
