package app.holders

/** How a list makes its rows (layout, view type, holder maker): listitems.ItemViewSpec under this name. */
typealias HolderFactory = listitems.ItemViewSpec
