package app.listeners

/** A click listener that hands the clicked view to a consumer: clicks.ClickWrapper under this name. */
typealias WrappedClickListener = clicks.ClickWrapper
