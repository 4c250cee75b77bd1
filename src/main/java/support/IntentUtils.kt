package support

import android.content.Context
import android.content.Intent

object IntentUtils {
    /** Opens the system chooser for the intent under the title, from any context. */
    @JvmStatic
    fun startChooserWithTitle(context: Context, intent: Intent, title: String) {
        val chooser = Intent.createChooser(intent, title)
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
