package app.wallet

import app.driver.details.CreditPresenter
import app.driver.details.SideMenuItem
import app.events.ScreenEvent
import app.events4.MenuToggleAction
import app.events4.MenuToggleEvent
import app.model.CurrencyCode
import app.model.Money
import app.session.SessionManager2
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.view.DriverMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {
    @Test
    fun theSideMenuCreditEntryOpensTheWalletShowingTheBalance() {
        val activity = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        val session = (activity.application as DriverApp).appContext().sessionManager as SessionManager2
        val balance = Money(2500L, CurrencyCode.EUR)
        session.balance = balance
        val menu = activity.host.presenter!!.sideMenuPresenter
        menu.handleAction(MenuToggleEvent(MenuToggleAction.SELECT_MENU_ITEM, SideMenuItem.CREDIT))
        val wallet = activity.host.screens.last() as CreditPresenter
        assertEquals(balance, wallet.states[ScreenEvent.SET_BALANCE])
    }
}
