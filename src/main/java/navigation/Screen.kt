package navigation

import android.app.Activity
import pages.Page

/** What a screen factory builds: the page for the stack and the activity that shows it, if any. */
class Screen(val page: Page, val activity: Class<out Activity>?, val extras: Map<String, Any> = emptyMap())
