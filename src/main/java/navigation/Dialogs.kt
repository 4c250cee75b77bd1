package navigation

import io.reactivex.rxjava3.core.Maybe

/** Dialog screens opened for their opener's result: no page answers one yet, so the result never comes. */
class Dialogs(private val navigator: Navigator) {
    fun showForResult(from: Any, screenSource: ScreenSource, presenterSource: PresenterSource): qh.g_2<Any> {
        val screen = screenSource.screen()
        navigator.pageStack.push(from, screen.page)
        navigator.openedPresenters.add(presenterSource.presenterKind)
        return qh.g_2.from(Maybe.never<Any>())
    }
}
