package navigation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import pages.Page
import pages.PageStack

/**
 * Opens screens for presenters: the page goes on the page stack and its activity, when it has one,
 * is started; the page leaves the stack when that activity closes (or, shown over the presenter's
 * screen, when its screen closes), so the presenter that opened it is on top again (the main
 * screen opens its scheduled jobs only then).
 */
class Navigator(val context: Context, val pageStack: PageStack) {
    val dialogs = Dialogs(this)
    /** Presenter kinds of the screens opened, newest last. */
    val openedPresenters = ArrayList<Int>()

    fun open(from: Any, screenSource: ScreenSource, presenterSource: PresenterSource, onClosed: (Activity) -> Unit = {}): qh.a_2 =
        qh.a_2.from(io.reactivex.rxjava3.core.Completable.fromAction {
            val screen = screenSource.screen()
            pageStack.push(from, screen.page)
            openedPresenters.add(presenterSource.presenterKind)
            val activity = screen.activity
            if (activity != null) {
                val intent = Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                screen.extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
                popWhenClosed(activity, screen.page, onClosed)
                context.startActivity(intent)
            } else {
                // A page shown over the presenter's screen leaves the stack when the screen it shows closes.
                (screen.page.content as? app.work2.Screen)?.let { shown ->
                    val then = shown.onFinish
                    shown.onFinish = Runnable { then?.run(); pageStack.pop(screen.page) }
                }
                (screen.page.content as? presentation.BasePresenter)?.let {
                    it.onFinish = Runnable { pageStack.pop(screen.page) }
                    presentation.PresenterActivity.open(context, it)
                }
            }
        })

    private fun popWhenClosed(activity: Class<*>, page: Page, onClosed: (Activity) -> Unit) {
        val app = context.applicationContext as Application
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(closed: Activity) {
                if (closed.javaClass == activity && closed.isFinishing) {
                    pageStack.pop(page)
                    app.unregisterActivityLifecycleCallbacks(this)
                    onClosed(closed)
                }
            }
            override fun onActivityCreated(a: Activity, state: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
        })
    }
}
