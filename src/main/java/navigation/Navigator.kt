package navigation

import android.content.Context
import android.content.Intent
import pages.PageStack

/**
 * Opens screens for presenters: the page goes on the page stack and its activity, when it has one,
 * is started.
 */
class Navigator(val context: Context, val pageStack: PageStack) {
    val dialogs = Dialogs(this)
    /** Presenter kinds of the screens opened, newest last. */
    val openedPresenters = ArrayList<Int>()

    fun open(from: Any, screenSource: ScreenSource, presenterSource: PresenterSource): qh.a_2 =
        qh.a_2.from(io.reactivex.rxjava3.core.Completable.fromAction {
            val screen = screenSource.screen()
            pageStack.push(from, screen.page)
            openedPresenters.add(presenterSource.presenterKind)
            val activity = screen.activity
            if (activity != null) {
                val intent = Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                screen.extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
                context.startActivity(intent)
            }
        })
}
