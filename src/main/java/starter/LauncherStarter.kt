package starter

import activityresult.ActivityResultLauncher
import android.content.Intent

/** Starts the challenge screen through the launcher its host registered. */
class LauncherStarter(@JvmField val launcher: ActivityResultLauncher<Intent>)
