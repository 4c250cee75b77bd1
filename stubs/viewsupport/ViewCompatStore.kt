// Stand-in for androidx ViewCompat's static per-view store, under the name the files use.
package viewsupport

import android.view.View
import java.util.WeakHashMap

object ViewCompatStore {
    @JvmField
    val viewMap = WeakHashMap<View, Any?>()
}
