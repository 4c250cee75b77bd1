package com.lanviren.taxi.driver.view

import android.view.View

import android.widget.TextView
import com.lanviren.taxi.driver.R
import listwidgets.SimpleListWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.driver.details.SettingsPresenter
import app.driver.details.SideMenuItem
import app.events4.MenuChoiceAction
import app.events4.MenuChoiceEvent
import app.events4.MenuToggleAction
import app.events4.MenuToggleEvent
import settings.SettingsItem

@RunWith(RobolectricTestRunner::class)
class WalletInfoScreensTest {
    @Test
    fun theSettingsSubscriptionRowOpensTheSubscriptionDetails() {
        val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        main.host.presenter!!.sideMenuPresenter
            .handleAction(MenuToggleEvent(MenuToggleAction.SELECT_MENU_ITEM, SideMenuItem.SETTINGS))
        (Robolectric.buildActivity(com.lanviren.taxi.android.presentation.view.ListPageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().screen as SettingsPresenter)
            .dispatch(MenuChoiceEvent(MenuChoiceAction.CHOOSE_ITEM, SettingsItem.SUBSCRIPTION_DETAILS))
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DriverSubscriptionDetailsActivity::class.java.name, started.component!!.className)
        val details = Robolectric.buildActivity(DriverSubscriptionDetailsActivity::class.java, started).setup().get()
        assertEquals("Subscribe now", details.findViewById<TextView>(R.id.id_7f0904f3)!!.text.toString())
        assertEquals(View.GONE, details.findViewById<View>(R.id.id_7f0904f5)!!.visibility)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.id_7f0904f7)!!.visibility)
        val list = app.driver.ui.SubscriptionDetailsViewFactory(details, 8).invoke() as SimpleListWidget
        assertEquals(R.layout.subscription_pair_item, list.spec.layoutId)
    }
}
