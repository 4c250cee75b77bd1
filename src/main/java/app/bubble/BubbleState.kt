package app.bubble

/** Where the bubble is in its show, expand and collapse cycle. */
enum class BubbleState {
    HIDDEN,
    SHOWN_AND_COLLAPSED,
    SHOWN_AND_EXPANDING,
    SHOWN_AND_EXPANDED,
    SHOWN_AND_COLLAPSING,
}
