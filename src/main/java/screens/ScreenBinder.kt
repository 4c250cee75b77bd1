package screens

import navigation.Navigator
import navigation.PresenterSource

/** Binds a page opened with arguments to the presenter its arguments name. */
class ScreenBinder(val navigator: Navigator, val kind: Int) : PresenterSource {
    override val presenterKind: Int get() = kind
}
