package listeners

import android.view.View
import app.driver.ui.SwitchWidget

/** A click listener whose [kind] picks what the click does to [target]. */
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            7 -> (target as SwitchWidget).onClicked()
        }
    }
}
