package launching

import activityresult.ActivityResultLauncher
import android.content.Intent

/** The launcher a screen registered for the challenge screen; null until it registers one. */
class LauncherHolder {
    @JvmField
    var launcher: ActivityResultLauncher<Intent>? = null
}
