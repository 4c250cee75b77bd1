/*
 * Shows an order's stops as padded text rows in a RecyclerView, making bold and activating the row
 * whose index equals current; submit replaces the list and the marker together, then redraws every
 * row.
 */
package driverview

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.R

/** The order's stops, one address a row, the one being driven to marked. */
class OnTheWayAdapter : RecyclerView.Adapter<OnTheWayAdapter.StopHolder>() {
    class StopHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    var stops: List<String> = emptyList()
    /**
     * Index of the marked stop; -1, or any index outside stops, marks no row.
     */
    var current: Int = -1

    fun submit(stops: List<String>, current: Int) {
        this.stops = stops
        this.current = current
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stops.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopHolder {
        val text = TextView(parent.context)
        text.setPadding(24, 16, 24, 16)
        text.setTextColor(parent.context.getColor(R.color.trip_text))
        return StopHolder(text)
    }

    override fun onBindViewHolder(holder: StopHolder, position: Int) {
        holder.text.text = stops[position]
        // Both states are set on every bind, so a recycled row that was marked before is cleared.
        holder.text.isActivated = position == current
        holder.text.setTypeface(null, if (position == current) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
    }
}
