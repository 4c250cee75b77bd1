package app.driver.details

import app.events.ItemsEvent
import app.events4.MenuToggleAction
import app.events4.MenuToggleEvent
import com.lanviren.taxi.driver.view.DriverMainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProbeS8h4Test {
    @Test
    fun probe() {
        val activity = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        val menu = activity.host.presenter!!.sideMenuPresenter
        for (item in SideMenuItem.values()) {
            if (item == SideMenuItem.UPDATE_AVAILABLE) continue
            val before = activity.host.screens.size
            try {
                menu.handleAction(MenuToggleEvent(MenuToggleAction.SELECT_MENU_ITEM, item))
            } catch (e: Throwable) { println("PROBE $item threw $e") }
            val s = activity.host.screens.lastOrNull()
            println("PROBE $item opened=" + (activity.host.screens.size > before) + " " + s?.javaClass?.name + " started=" + (s as? Q7.a_2)?.started + " states=" + (s as? app.work2.BaseScreen)?.states?.keys)
        }
        val s = activity.host.screens.filterIsInstance<SettingsPresenter>().last()
        s.dispatch(app.events4.MenuChoiceEvent(app.events4.MenuChoiceAction.CHOOSE_ITEM, settings.SettingsItem.CHANNELS))
        println("PROBE next=" + org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)
        val runner = (activity.application as com.lanviren.taxi.driver.DriverApp).appContext().let { (it.sessionComponents as app.session.di.SessionComponents).screens.runner }
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { e -> var c: Throwable? = e; while (c?.cause != null) c = c.cause; println("PROBE   root " + c + " at " + c?.stackTrace?.take(4)) }
        for (k in 0..30) {
            try {
                val before = activity.host.screens.size
                runner.run(activity.host.presenter, app.screen.factory.TopLevelScreenSupplier(runner, k), app.ui.factory.ActionTarget(runner, 27)).build()
                val sc = activity.host.screens.lastOrNull()
                println("PROBE kind $k opened=" + (activity.host.screens.size > before) + " " + sc?.javaClass?.name + " started=" + (sc as? Q7.a_2)?.started + " states=" + (sc as? app.work2.BaseScreen)?.states?.keys)
            } catch (e: Throwable) { println("PROBE kind $k threw $e") }
        }
    }
}
