package app.ui.presenter

import app.driver.details.ConfigurableScreen
import app.driver.details.SettingsPresenter
import app.driver.details.SideMenuItem
import app.events4.MenuChoiceAction
import app.events4.MenuChoiceEvent
import com.lanviren.taxi.android.presentation.view.ListPageActivity
import com.lanviren.taxi.driver.view.DriverMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import selection.SelectionScreenModel
import settings.SettingsItem

/** ScreenPresenter kinds as the running app opens them over the main screen, and their controls. */
@RunWith(RobolectricTestRunner::class)
class ScreensFromTheAppTest {
    private val activity by lazy { Robolectric.buildActivity(DriverMainActivity::class.java).setup().get() }

    private fun openFromTheSideMenu(item: SideMenuItem): Any? {
        // The shown side menu (its button) and its row.
        activity.findViewById<android.view.View>(com.lanviren.taxi.driver.R.id.main_menu_button).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val menu = activity.window.decorView.findViewWithTag<androidx.recyclerview.widget.RecyclerView>("menuList").apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        (0 until menu.childCount).map { menu.getChildAt(it) as android.widget.TextView }.first { it.text.toString() == mapOf(SideMenuItem.SETTINGS to "Settings", SideMenuItem.CREDIT to "Credit")[item] }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The settings open on a list page.
        if (item == SideMenuItem.SETTINGS) return Robolectric.buildActivity(ListPageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get().screen
        return activity.host.screens.last()
    }

    @Test
    fun theSettingsNavigationAppRowOpensTheProviderChoiceWhoseBackCloses() {
        val settings = openFromTheSideMenu(SideMenuItem.SETTINGS) as SettingsPresenter
        settings.dispatch(MenuChoiceEvent(MenuChoiceAction.CHOOSE_ITEM, SettingsItem.NAVIGATION_APP))
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(ListPageActivity::class.java.name, page.component!!.className)
        val pageActivity = Robolectric.buildActivity(ListPageActivity::class.java, page).setup().get()
        val providers = pageActivity.screen as ConfigurableScreen
        val presenter = providers.createdView as ScreenPresenter
        assertEquals(8, presenter.kind)
        // The screen's state (not onboarding) reaches the presenter as the provider choice's events: the choose header, over the page's list.
        assertEquals(presenter.driverStrings().chooseProviderTitle(), pageActivity.window.decorView.findViewWithTag<android.widget.TextView>("header").text.toString())
        (presenter.view as SelectionScreenModel).startButton.clicks.e(Unit)
        assertTrue(providers.isClosing)
    }

    @Test
    fun theSettingsListsBackButtonClosesIt() {
        val settings = openFromTheSideMenu(SideMenuItem.SETTINGS) as SettingsPresenter
        // The choice list (kind 13) under the name the settings screen builds it by.
        ((settings.createdView as preferences.PreferencesList).binding as bindings.PreferencesBinding).backButton.click()
        assertTrue(settings.isClosing)
    }

    @Test
    fun theWalletsSendCreditOpensTheRecipientSearchWhoseViewIsBuiltOverTheMainScreenAndWhoseTypedPhoneFindsOtherDriversToPick() {
        val session = (activity.application as com.lanviren.taxi.driver.DriverApp).appContext().sessionManager as app.session.SessionManager2
        // The server's balance (265): 0 EUR.
        session.dispatch(app.data.TransactionBatch().apply { transactions = arrayListOf<Any>(app.data.Transaction().apply { generation = 1L; currency = app.model.CurrencyCode.EUR; amount = 0L; time = System.currentTimeMillis() }) })
        session.activeTariff = app.data.ConfigHolder().apply { accountId = app.model.AccountId(7L) }
        // The backend finds the driver and another: the search lists only the other.
        val asked = ArrayList<app.data.RecipientSearchRequest>()
        val other = app.domain.Recipient(app.model.AccountId(8L), "Ann", "+49170", "AB 1")
        val components = (activity.application as com.lanviren.taxi.driver.DriverApp).appContext().sessionComponents as app.session.di.SessionComponents
        components.recipientApiProvider = javax.inject.Provider { app.di.RecipientApiHolder { request ->
            asked.add(request); qh.g_2.from(if (request.phoneNumber == "+4900") io.reactivex.rxjava3.core.Maybe.empty() else io.reactivex.rxjava3.core.Maybe.just(listOf(app.domain.Recipient(app.model.AccountId(7L), "Me", "+49171", "AB 2"), other))) } }
        openFromTheSideMenu(SideMenuItem.CREDIT)
        fun views(view: android.view.View): List<android.view.View> = listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
        views(activity.window.decorView).first { it is android.widget.TextView && it.text.toString() == "Send credit" }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // TopLevelScreenSupplier 22's screen builds its view (kind 10) on the presenter context it is kept with.
        val search = activity.host.screens.last() as app.driver.details.RecipientSearchPresenter
        val presenter = search.createdView as ScreenPresenter
        assertEquals(10, presenter.kind)
        assertEquals(presenter.driverStrings().recipientSearchTitle(), (presenter.view as recipients.RecipientsScreenModel).headerLabel.value)
        // The search starts on phone numbers (app.domain.SearchType, as the view reads it): its button names that type, as the dialog's phone choice does.
        assertEquals(presenter.driverStrings().searchByName(), (presenter.view as recipients.RecipientsScreenModel).searchTypeButton.text.toString())
        // Typed text goes through the scheduler stage to the search, by phone number; its progress ends once the results are in.
        (presenter.view as recipients.RecipientsScreenModel).searchInput.textChanges.e("+4917")
        val deadline = System.currentTimeMillis() + 5_000
        while (search.states[app.events.RecipientSearchEvent.SHOW_PROGRESS] != false && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertEquals("+4917", asked.single().phoneNumber)
        assertEquals(listOf(other), search.states[app.events.RecipientSearchEvent.SHOW_RECIPIENTS])
        assertEquals(false, search.states[app.events.RecipientSearchEvent.SHOW_PROGRESS])
        // A number the backend finds no one by (an empty answer): the list empties and its placeholder shows.
        (presenter.view as recipients.RecipientsScreenModel).searchInput.textChanges.e("+4900")
        while (search.states[app.events.RecipientSearchEvent.SHOW_EMPTY_LIST_PLACEHOLDER] != true && System.currentTimeMillis() < deadline + 5_000) {
            Thread.sleep(20)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertEquals(emptyList<Any>(), search.states[app.events.RecipientSearchEvent.SHOW_RECIPIENTS])
        // The driver picks the one listed: the transfer screen opens for them.
        (presenter.view as recipients.RecipientsScreenModel).recipients.itemSelections.e(other)
        assertEquals("Ann", ((activity.host.screens.last() as app.driver.details.MessageComposeScreen).request.b))
    }

    /** The main screen's clock warning (the clock 4 minutes off), in its activity. */
    private fun openTheClockWarning(): org.robolectric.android.controller.ActivityController<com.lanviren.taxi.driver.view.DriverSyncTimeActivity> {
        val application = RuntimeEnvironment.getApplication()
        (application as com.lanviren.taxi.driver.DriverApp).driverSession.clock.onServerTime(System.currentTimeMillis() - 4 * 60_000)
        activity
        val syncTime = generateSequence { shadowOf(application).nextStartedActivity }.first { it.component?.className == com.lanviren.taxi.driver.view.DriverSyncTimeActivity::class.java.name }
        return Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverSyncTimeActivity::class.java, syncTime).setup()
    }

    @Test
    fun theClockWarningsTimeCheckVerifiesOnItsButton() {
        val warning = openTheClockWarning().get()
        val check = warning.screen as app.driver.details.TimeSettingsPresenter
        val presenter = check.createdView as ScreenPresenter
        assertEquals(16, presenter.kind)
        // What the check finds (a sync 4 minutes off: a wrong time and zone) shows on the time check's view, whose verify button sends the check.
        check.component.timeSync.complete(System.currentTimeMillis() + 4 * 60_000, System.currentTimeMillis())
        val shown = { tag: String -> warning.window.decorView.findViewWithTag<android.widget.TextView>(tag) }
        assertEquals(presenter.driverStrings().sourceManual(), shown("sourceLabel").text.toString())
        // Under the title, the message TimeSettingsPresenter sets.
        assertEquals(presenter.driverStrings().incorrectTimeMessage(), shown("message").text.toString())
        val view = presenter.view as timecheck.TimeCheckScreenModel
        shown("verifyButton").performClick()
        assertTrue(check.states.containsKey(app.events.TimeSettingsEvent.SHOW_PROGRESS))
        // The server time shows on its label and a null one clears it; a sent check activates the end button; settings opens the settings.
        check.postEvent(app.events.TimeSettingsEvent.SHOW_CORRECT_TIME, events.ServerTime(0L, 0L))
        assertTrue(view.statusControl.text.startsWith("Server time: "))
        check.postEvent(app.events.TimeSettingsEvent.SHOW_CORRECT_TIME, null)
        assertEquals(null, view.statusControl.text)
        check.postEvent(app.events.TimeSettingsEvent.SHOW_PROGRESS, true)
        assertTrue(view.endButton.active.get())
        view.settingsButton.clicks.e(Unit)
        assertTrue(check.states.containsKey(app.events.TimeSettingsEvent.OPEN_TIME_SETTINGS))
    }

    @Test
    fun theClockWarningsTimeCheckShowsTheProfilesServerTimeAndThePhonesTimeUnderTheirNames() {
        // The server's profile (405) carries its clock, 4 minutes behind the phone's, and the sync agrees: only the clock is wrong.
        val serverTime = System.currentTimeMillis() - 4 * 60_000
        ((RuntimeEnvironment.getApplication() as com.lanviren.taxi.driver.DriverApp).appContext().sessionManager as app.session.SessionManager2)
            .driverProfile = app.data.ContactList().apply { this.serverTime = serverTime }
        val warning = openTheClockWarning().get()
        (warning.screen as app.driver.details.TimeSettingsPresenter).component.timeSync.complete(serverTime, System.currentTimeMillis())
        val shown = { tag: String -> warning.window.decorView.findViewWithTag<android.widget.TextView>(tag).text.toString() }
        assertEquals("Server time: " + J9.TimeUtils.formatTime(serverTime), shown("deviceTime"))
        assertTrue(shown("timeZoneLabel").startsWith("Phone time: "))
    }

    @Test
    fun theClockWarningsCorrectTimeTicksUntilItsActivityIsGone() {
        val warning = openTheClockWarning()
        val check = warning.get().screen as app.driver.details.TimeSettingsPresenter
        check.component.timeSync.complete(System.currentTimeMillis() + 4 * 60_000, System.currentTimeMillis())
        val ticks = { check.states.remove(app.events.TimeSettingsEvent.SHOW_CORRECT_TIME)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            check.states.containsKey(app.events.TimeSettingsEvent.SHOW_CORRECT_TIME) }
        assertTrue(ticks())
        // The screen stops as its activity goes: its view is detached, which stops the first commit's timer (ConsumerAdapter 4).
        warning.pause().stop().destroy()
        assertFalse(ticks())
    }
}
