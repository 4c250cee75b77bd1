package app.insets

/** The system window insets a view was given, in pixels. */
data class InsetsSnapshot(val leftInset: Int, val topInset: Int, val rightInset: Int, val bottomInset: Int)
