package navigation

/** Names the presenter of a secondary screen (dialogs and side pages). */
class ExtraPresenterFactory(val navigator: Navigator, val kind: Int) : PresenterSource {
    override val presenterKind: Int get() = 100 + kind
}
