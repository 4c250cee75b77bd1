package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row holder. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
