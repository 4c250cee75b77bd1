package driverview

import android.app.Activity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.lanviren.taxi.driver.R

/** The main screen's drawer and the side menu it slides in, found once the layout is set. */
class MainBinding(activity: Activity) {
    val drawerLayout: DrawerLayout by lazy(LazyThreadSafetyMode.NONE) { activity.findViewById(R.id.drawer_layout) }
    val drawerView: View by lazy(LazyThreadSafetyMode.NONE) { activity.findViewById(R.id.side_menu) }
}
