package app.indicators

import android.content.Context
import android.view.View

/** A small dot marking a view, e.g. a new item. */
class ViewIndicator(context: Context) : View(context)
