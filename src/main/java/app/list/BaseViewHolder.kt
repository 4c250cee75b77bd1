package app.list

/** The list row holder of app.recycler, under the name the row holders of app.driver.ui use. */
typealias BaseViewHolder = app.recycler.BaseViewHolder
