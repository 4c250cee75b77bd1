package launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object IntentLauncher {
    /** Starts the intent; when nothing handles it, a toast names what could not open. */
    @JvmStatic fun startOrToast(context: Context, intent: Intent, title: String) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, title, Toast.LENGTH_SHORT).show()
        }
    }

    /** Starts the intent; when nothing handles it, a toast shows the message [messageRes]. */
    @JvmStatic fun startActivitySafely(context: Context, intent: Intent, messageRes: Int) =
        startOrToast(context, intent, context.getString(messageRes))

    /** Opens [url] in whatever app views it. */
    @JvmStatic fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
