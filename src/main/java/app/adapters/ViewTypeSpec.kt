package app.adapters

import android.view.View

/** One kind of list row: its layout, view type and how a holder is made from an inflated row. */
class ViewTypeSpec(@JvmField val layoutRes: Int, @JvmField val viewType: Int, @JvmField val factory: (View) -> Any)
