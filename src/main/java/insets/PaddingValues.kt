package insets

/** A view's padding, captured in pixels. */
data class PaddingValues(val left: Int, val top: Int, val right: Int, val bottom: Int)
