package navigation

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.subjects.MaybeSubject
import pages.Page

/** Dialog screens opened for their opener's result (a Maybe that nothing completes yet). */
class Dialogs(private val navigator: Navigator) {
    private val pending = ArrayList<Pair<Page, MaybeSubject<Any>>>()

    fun showForResult(from: Any, screenSource: ScreenSource, presenterSource: PresenterSource): qh.g_2<Any> {
        val screen = screenSource.screen()
        val result = MaybeSubject.create<Any>()
        navigator.pageStack.push(from, screen.page)
        navigator.openedPresenters.add(presenterSource.presenterKind)
        pending.add(screen.page to result)
        return qh.g_2.from(result as Maybe<Any>)
    }

    val shown: List<Page> get() = pending.map { it.first }
}
