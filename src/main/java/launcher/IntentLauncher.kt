package launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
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
}
