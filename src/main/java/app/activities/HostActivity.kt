package app.activities

/** The view-hosting activity base, under the name the lazy values use. */
typealias HostActivity = app.base.HostActivity
