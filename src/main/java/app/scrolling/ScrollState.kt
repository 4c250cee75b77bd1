package app.scrolling

/** Whether an auto-scrolled panel is shown or being hidden. */
enum class ScrollState {
    SHOWING,
    HIDING,
}
