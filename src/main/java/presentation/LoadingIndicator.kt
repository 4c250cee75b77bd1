package presentation

/** The screen's loading state. */
class LoadingIndicator {
    var shown = false
        private set
    fun show(show: Boolean) { shown = show }
}
