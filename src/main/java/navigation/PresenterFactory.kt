package navigation

/** Names the presenter of a screen opened from the driver main screen. */
class PresenterFactory(val navigator: Navigator, override val presenterKind: Int) : PresenterSource
