/*
 * A Coordinator for the airport name view that writes each shown text into the TextView it was
 * given.
 */
package app.driver.ui

import android.widget.TextView
import app.views.Coordinator
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

class OnTheWayTextItem(lifecycle: DriverOnTheWayActivity, val textView: TextView) : Coordinator(lifecycle, R.id.transfer_to_airport_airport_name_text, 0) {
    override fun showText(text: String) {
        textView.text = text
    }

    override fun setValue(data: Any?) {
        // Any value that is not a String, null included, throws ClassCastException.
        showText(data as String)
    }
}
