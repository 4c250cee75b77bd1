package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The view holder of one list item. */
open class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView), items.ItemHolder
