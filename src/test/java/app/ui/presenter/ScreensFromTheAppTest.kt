package app.ui.presenter

import app.driver.details.ConfigurableScreen
import app.driver.details.SideMenuItem
import app.events4.MenuToggleAction
import app.events4.MenuToggleEvent
import com.lanviren.taxi.driver.view.DriverMainActivity
import levels.LevelsScreenModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** ScreenPresenter kinds as the running app opens them over the main screen, and their controls. */
@RunWith(RobolectricTestRunner::class)
class ScreensFromTheAppTest {
    private val activity = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()

    private fun openFromTheSideMenu(item: SideMenuItem): Any? {
        activity.host.presenter!!.sideMenuPresenter.handleAction(MenuToggleEvent(MenuToggleAction.SELECT_MENU_ITEM, item))
        return activity.host.screens.last()
    }

    @Test
    fun theSideMenuLadderOpensTheLevelsScreenWhoseButtonsOpenTheAboutPageAndClose() {
        val levels = openFromTheSideMenu(SideMenuItem.LADDER) as ConfigurableScreen
        val presenter = levels.createdView as ScreenPresenter
        assertEquals(6, presenter.kind)
        val screen = presenter.view as LevelsScreenModel
        screen.endButton.clicks.e(Unit)
        assertTrue(activity.host.screens.last().toString(), activity.host.screens.last() is app.driver.details.ModeScreen)
        screen.startButton.clicks.e(Unit)
        assertTrue(levels.isClosing)
    }
}
