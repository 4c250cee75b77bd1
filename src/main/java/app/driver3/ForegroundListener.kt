/*
 * Routes foreground-state changes to one of two plugin types, chosen by kind. Kind 0 writes the
 * foreground flag and the bubble-overlay state to the tracker's recorder, then logs the change.
 * Any other kind updates a Filter and asks it to apply the new state.
 */
package app.driver3

import android.provider.Settings
import app.plugin.ForegroundChangeListener
import app.plugin.ProcessorPlugin

/**
 * Forwards foreground changes to its owner; [kind] selects whether the owner is an
 * [AppAliveTimeTracker] (0) or a [Filter] (any other value).
 */
internal class ForegroundListener(
    val owner: ProcessorPlugin,
    val kind: Int,
) : ForegroundChangeListener {
    override fun onForegroundChanged(isForeground: Boolean) {
        when (kind) {
            0 -> {
                val tracker = owner as AppAliveTimeTracker
                val recorder = tracker.analytics
                if (recorder != null) {
                    recorder.setCustomKey("APP_ACTIVITY_IN_FOREGROUND", isForeground.toString())
                    val context = tracker.app
                    var bubbleEnabled = false
                    // The bubble counts as enabled only when overlay permission is granted and the
                    // stored flag is true; mode 0 is a private preferences file.
                    if (Settings.canDrawOverlays(context)) {
                        val preferences = context.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", 0)
                        if (preferences.getBoolean("DRIVER_BUBBLE_ENABLED", false)) {
                            bubbleEnabled = true
                        }
                    }
                    recorder.setCustomKey("BUBBLE_IS_ENABLED", bubbleEnabled.toString())
                }
                // Logging runs even when no recorder is set.
                val log = tracker.log
                if (isForeground) {
                    log.info("App is maximized")
                } else {
                    log.info("App is minimized")
                }
            }
            else -> {
                val filter = owner as Filter
                // Repeated notifications with the same value are dropped, so applyForegroundState
                // runs once per real change.
                if (filter.isForeground != isForeground) {
                    filter.isForeground = isForeground
                    filter.applyForegroundState()
                }
            }
        }
    }
}
