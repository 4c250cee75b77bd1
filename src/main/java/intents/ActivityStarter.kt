package intents

import android.content.Context
import android.content.Intent
import launcher.IntentLauncher

/** Starts an activity, or shows the message [messageRes] when nothing handles the intent. */
object ActivityStarter {
    @JvmStatic
    fun startActivity(context: Context, intent: Intent, messageRes: Int) =
        IntentLauncher.startActivitySafely(context, intent, messageRes)
}
