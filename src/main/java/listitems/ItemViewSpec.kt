package listitems

import android.view.View

/** How a list makes the views of its items: the item layout, its view type and the holder maker. */
class ItemViewSpec(
    @JvmField val layoutId: Int,
    @JvmField val viewType: Int,
    @JvmField val creator: (View) -> Any
)
