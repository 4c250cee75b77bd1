package navigation

/** Names the presenter that serves an opened screen. */
interface PresenterSource {
    val presenterKind: Int
}
