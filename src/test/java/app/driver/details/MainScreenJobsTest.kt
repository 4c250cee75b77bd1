package app.driver.details

import android.view.View
import app.events.MenuEvent
import app.sidemenu.SideMenuHolder
import com.lanviren.taxi.driver.view.DriverFloatingButtonActivity
import android.widget.TextView
import app.data.ConfigHolder
import app.data.ContactDraft
import app.data.WorkingRadiusSettings
import app.events4.ProfileAction
import app.events4.ProfileEvent
import app.model.DriverAccount
import app.signup.SignUpAction
import app.signup.UserInfoEvent
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity
import com.lanviren.taxi.android.presentation.view.UserInfoActivity
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity
import app.data.ContactList
import app.data.Transaction
import app.data.WorkSettings
import app.profile.ProfileItem
import G9.S1_2
import app.data.TransactionBatch
import app.data.TransactionCategory
import app.events4.ChannelAction
import app.events4.X_2
import app.screen.factory.NavigationConsumer
import app.screen.factory.TopLevelScreenSupplier
import app.session.di.SessionComponents
import com.lanviren.taxi.android.presentation.TransactionsActivity
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity
import model.TransactionsRequest
import transactionevents.TransactionsEvent
import transactionevents.TransactionsPayload
import transactionitems.TransactionItem
import transactionitems.TransactionType
import app.events.JobListEvent
import app.session.SessionManager2
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import commands.MainCommand
import model.JobsRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens the running main screen opens: from its side menu, its settings and its own buttons. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    private val opened = Robolectric.buildActivity(DriverMainActivity::class.java).setup()
    private val main = opened.get()

    /** Clicks the running main screen's control with this tag. */
    private fun click(tag: String) = main.window.decorView.findViewWithTag<View>(tag).performClick()

    /** Opens the shown side menu (its button) and taps its row with this text. */
    private fun menuRow(text: String) {
        main.findViewById<View>(R.id.main_menu_button).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tapRow(main, "menuList", text)
    }

    /** Taps the row with this text of the shown list with this tag, laid out on the activity's window. */
    private fun tapRow(activity: android.app.Activity, tag: String?, text: String) {
        val list = (if (tag == null) views(activity.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
            else activity.window.decorView.findViewWithTag(tag)).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text.toString() == text }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun views(view: View): List<View> = listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun theJobHistoryFilesItsJobsUnderTheDayOfTheNewTimeZone() {
        val history = openJobHistory()
        val zone = java.util.TimeZone.getDefault()
        try {
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"))
            // A job of 23:00 UTC on day 20000.
            (history.data as grouping.PairHolder).add(app.order.ChatConversation(app.model.Account(app.model.AccountId(78L)), emptyList())
                .apply { setStatus(app.data.OrderStatus.FINISHED_PAID, 20_000 * 86_400_000L + 23 * 3_600_000L) })
            (history.data as grouping.PairHolder).add(app.order.ChatConversation(app.model.Account(app.model.AccountId(79L)), emptyList())
                .apply { setStatus(app.data.OrderStatus.FINISHED_PAID, 19_990 * 86_400_000L + 12 * 3_600_000L) })
            // The device moves two hours east: there the job is of the next day; the newest day comes first.
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+02:00"))
            main.application.sendBroadcast(android.content.Intent(android.content.Intent.ACTION_TIMEZONE_CHANGED))
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(listOf(20_001 * 86_400_000L - 2 * 3_600_000L, 19_990 * 86_400_000L - 2 * 3_600_000L), (history.states[JobListEvent.SHOW_JOBS] as java.util.TreeMap<*, *>).keys.toList())
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** The side menu's job history, started in DriverRecentJobsActivity, which shows the screen kept for it. */
    private fun openJobHistory(): TransactionsPresenter {
        menuRow("Recent jobs")
        val started = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(com.lanviren.taxi.driver.view.DriverRecentJobsActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverRecentJobsActivity::class.java, started).setup().get().screen as TransactionsPresenter
    }

    @Test
    fun theMainScreensButtonsKeepTheirTextsOnceBoundToTheHomeModel() {
        // Kind 7 never sets these buttons' texts: they show the layout's.
        val text = { tag: String -> main.window.decorView.findViewWithTag<TextView>(tag).text.toString() }
        assertEquals(main.getString(R.string.working_radius_header), text("workingRadiusButton"))
        assertEquals(main.getString(R.string.scheduled_jobs_title), text("scheduledJobsButton"))
    }

    @Test
    fun scheduledJobsButtonStartsTheScheduledJobsScreen() {
        click("scheduledJobsButton")
        val started = shadowOf(main.application).nextStartedActivity
        assertEquals(DriverScheduledJobsActivity::class.java.name, started.component!!.className)
        val jobs = Robolectric.buildActivity(DriverScheduledJobsActivity::class.java, started).setup().get()
        // The pre-orders screen kept for it binds its views there (PreordersPresenter.bindView on the presenter context).
        assertEquals(jobs.getString(R.string.preorders_title), jobs.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(jobs.getString(R.string.preorders_subtitle), jobs.findViewById<TextView>(R.id.preordersSubtitle).text.toString())
        assertEquals(View.VISIBLE, jobs.findViewById<View>(R.id.fastRoutingToggle).visibility)
    }

    @Test
    fun theScheduledJobsButtonOpensItsScreenAgainOnceItIsClosed() {
        click("scheduledJobsButton")
        val first = Robolectric.buildActivity(DriverScheduledJobsActivity::class.java, shadowOf(main.application).nextStartedActivity).setup()
        // Its back arrow closes the screen and its activity.
        first.get().findViewById<View>(R.id.preordersBack).performClick()
        assertTrue(first.get().isFinishing)
        first.pause().stop().destroy()
        // Its page left the main screen's page stack with its activity: the main screen is on top again.
        click("scheduledJobsButton")
        assertEquals(DriverScheduledJobsActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun theScheduledJobsButtonOpensItsScreenOnceTheWalletOverTheMainScreenIsClosed() {
        ((main.application as DriverApp).appContext().sessionManager as SessionManager2).driverProfile = ContactList()
        click("walletButton")
        (main.host.screens.last() as CreditPresenter).close()
        click("scheduledJobsButton")
        assertEquals(DriverScheduledJobsActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
    }

    /** The pre-orders list, as the main screen's scheduled jobs button opens it in DriverScheduledJobsActivity. */
    private fun openPreorders(): PreordersPresenter {
        click("scheduledJobsButton")
        val started = shadowOf(main.application).nextStartedActivity
        return Robolectric.buildActivity(DriverScheduledJobsActivity::class.java, started).setup().get().screen as PreordersPresenter
    }

    /** A pre-booking offer the dispatch server pushes (message 402). */
    private fun pushPreorder(session: SessionManager2, id: Long) = session.dispatch(app.data.OfferEvent().also {
        it.id = id
        it.preOrder = true
        it.createdAt = System.currentTimeMillis()
        it.expiresAt = it.createdAt!! + 60_000L
        it.pickupTime = it.createdAt!! + 3_600_000L
    })

    @Test
    fun aPreBookingSentAgainAfterItsAcceptWasAnsweredKeepsItsAnswerSoItsAcceptGoesOutOnce() {
        val session = (main.application as DriverApp).appContext().sessionManager as SessionManager2
        pushPreorder(session, 5L)
        val list = openPreorders()
        val offer = (list.states[app.events.PreorderEvent.SHOW_JOBS] as Collection<*>).single() as app.domain.Offer
        val sent = ArrayList<Any>()
        session.onLinkChanged { sent.add(it) }
        list.dispatch(app.events4.OnlineSettingsEvent(app.events4.OnlineSettingsAction.ACCEPT_OFFER, offer))
        session.dispatch(app.data.OfferAnswer().also { it.offerId = 5L; it.code = app.data.ActionResult.Code.ADD_CREDIT })
        // The server sends the offer again (as after a reconnect): the list keeps the answered one, so its accept goes out once.
        pushPreorder(session, 5L)
        list.dispatch(app.events4.OnlineSettingsEvent(app.events4.OnlineSettingsAction.ACCEPT_OFFER, list.preorderService.repository.cache.store.snapshot().single()))
        assertEquals(1, sent.filterIsInstance<app.model.OrderRequest>().size)
    }

    @Test
    fun eachPreordersAcceptTakesTheAnswerNamingItsOfferWhateverComesFirst() {
        val session = (main.application as DriverApp).appContext().sessionManager as SessionManager2
        pushPreorder(session, 5L)
        pushPreorder(session, 6L)
        val list = openPreorders()
        val offers = (list.states[app.events.PreorderEvent.SHOW_JOBS] as Collection<*>).map { it as app.domain.Offer }
        session.onLinkChanged { }
        offers.forEach { list.dispatch(app.events4.OnlineSettingsEvent(app.events4.OnlineSettingsAction.ACCEPT_OFFER, it)) }
        // A notice, then dispatch's answers in reverse order: 6's OK accepts 6 alone, and 5's answer still reaches the list.
        session.dispatch(app.model.NotificationMessage())
        session.dispatch(app.data.OfferAnswer().also { it.offerId = 6L; it.code = app.data.ActionResult.Code.OK })
        assertEquals(mapOf(5L to false, 6L to true), offers.associate { it.getAccountId().value to it.isSettled() })
        session.dispatch(app.data.OfferAnswer().also { it.offerId = 5L; it.code = app.data.ActionResult.Code.ADD_CREDIT })
        assertTrue(list.states.containsKey(app.events.PreorderEvent.REQUEST_ADD_CREDIT))
    }

    @Test
    fun aPreOrderAcceptedOnItsScreenIsNotAcceptedAgainFromTheList() {
        val session = (main.application as DriverApp).appContext().sessionManager as SessionManager2
        pushPreorder(session, 8L)
        val list = openPreorders()
        val offer = (list.states[app.events.PreorderEvent.SHOW_JOBS] as Collection<*>).single()
        list.dispatch(app.events4.OnlineSettingsEvent(app.events4.OnlineSettingsAction.SHOW_JOB_DETAILS, offer))
        val screen = Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverPreorderOfferActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val sent = ArrayList<Any>()
        session.onLinkChanged { sent.add(it) }
        // Slid to accept on its screen, then its accept tapped in the list before dispatch answers: the accept goes out once.
        screen.findViewById<View>(com.lanviren.taxi.driver.R.id.slide_to_action).performClick()
        list.dispatch(app.events4.OnlineSettingsEvent(app.events4.OnlineSettingsAction.ACCEPT_OFFER, offer))
        assertEquals(1, sent.filterIsInstance<app.model.OrderRequest>().size)
    }

    /** The server's records (145) go to the payout stores of the side menu and the credit screen, which take the session's record type. */
    @Test
    fun aRecordFromTheServerAndItsRemovalReachTheSideMenusAndCreditScreensPayoutStores() {
        val errors = rxErrorsOf {
            val session = (main.application as DriverApp).appContext().sessionManager as SessionManager2
            session.driverProfile = ContactList()
            click("walletButton")
            session.dispatch(app.model.PayoutRecord("r1", "licence", app.model.PayoutType.PAYOUT))
            val stores = listOf(main.host.presenter!!.sideMenuPresenter.menuItems, (main.host.screens.last() as CreditPresenter).menuItems)
            assertEquals(listOf(true, true), stores.map { "r1" in it.payouts })
            session.dispatch(app.model.PayoutRecord("r1", null, null))
            assertEquals(listOf(false, false), stores.map { "r1" in it.payouts })
        }
        assertEquals(listOf<Throwable>(), errors)
    }

    @Test
    fun aPayoutRecordFromTheServerMakesTheSideMenusRowsAgain() {
        val menu = main.host.presenter!!.sideMenuPresenter
        menu.states.remove(MenuEvent.SET_MENU_ITEMS)
        val errors = rxErrorsOf {
            ((main.application as DriverApp).appContext().sessionManager as SessionManager2).dispatch(app.model.PayoutRecord("p1", "iban", app.model.PayoutType.PAYOUT))
        }
        assertEquals(listOf<Throwable>(), errors)
        assertTrue(menu.states.containsKey(MenuEvent.SET_MENU_ITEMS))
    }

    /** The errors RxJava hands its error handler while [block] runs (the handler before is put back). */
    private fun rxErrorsOf(block: () -> Unit): List<Throwable> {
        val errors = ArrayList<Throwable>()
        val previous = io.reactivex.rxjava3.plugins.RxJavaPlugins.getErrorHandler()
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            block()
        } finally {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(previous)
        }
        return errors
    }

    @Test
    fun theWalletsDocumentsOpenReadOnlyAndAnApprovedSetIsNotEdited() {
        ((main.application as DriverApp).appContext().sessionManager as SessionManager2).driverProfile = ContactList()
        click("walletButton")
        (main.host.screens.last() as CreditPresenter).handleAction(app.events4.WalletEvent(app.events4.WalletAction.SELECT_ITEM, app.wallet.WalletSection.PAYOUT))
        val documents = main.host.screens.last() as OrderDocumentsPresenter
        assertFalse(documents.editable)
        // The driver asks to change them (approval ordinal 0): approved ones are not opened for editing, others are.
        val change = app.query.QueryResult(app.query.QueryMode.CUSTOM, app.events4.ApprovalEvent(app.events4.ApprovalAction.CHANGE_MODE, null))
        documents.approvalStatus = model.ApprovalStatus.APPROVED
        documents.handleAction(change)
        assertEquals(app.events.PayoutReviewEvent.NOTIFY_APPROVAL_REQUIRED, (documents.viewEvents.last()[1] as app.events.PayoutReviewStateEvent).type)
        assertFalse(documents.editMode)
        documents.approvalStatus = model.ApprovalStatus.PENDING
        documents.handleAction(change)
        assertTrue(documents.editMode)
    }

    /** The side menu's settings, on the list page they open on. */
    private fun settings(): com.lanviren.taxi.android.presentation.view.ListPageActivity {
        menuRow("Settings")
        return Robolectric.buildActivity(com.lanviren.taxi.android.presentation.view.ListPageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private lateinit var profilePage: com.lanviren.taxi.android.presentation.view.ListPageActivity
    /** The server's login (129) signs this token's account in. */
    private fun signIn(token: String) = ((main.application as DriverApp).appContext().sessionManager as SessionManager2)
        .dispatch(app.model.LoginResponse().also { it.success = true; it.token = token })

    private fun profile(): ProfilePresenter {
        ((main.application as DriverApp).appContext().sessionManager as SessionManager2).driverProfile = ContactList()
        menuRow("Profile")
        profilePage = Robolectric.buildActivity(com.lanviren.taxi.android.presentation.view.ListPageActivity::class.java, shadowOf(main.application).nextStartedActivity).setup().visible().get()
        return profilePage.screen as ProfilePresenter
    }

    /** Account edit, in the activity the profile opens it in. */
    private fun openAccountEdit(): AccountEditPresenter {
        profile()
        tapRow(profilePage, "items", "Work profile")
        accountPage = Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverWorkProfileActivity::class.java, shadowOf(main.application).nextStartedActivity).setup().visible().get()
        return accountPage.screen as AccountEditPresenter
    }
    private lateinit var accountPage: com.lanviren.taxi.driver.view.DriverWorkProfileActivity

    /** User info opened from the profile, with the session's account and settings (408) set. */
    private fun userInfo(account: DriverAccount = DriverAccount().apply { name = "Ann"; phone = "+12015550123" },
                         draft: ContactDraft = ContactDraft()): UserInfoPresenter {
        val session = (main.application as DriverApp).appContext().sessionManager as SessionManager2
        session.sessionMessage = draft
        session.account = account
        profile()
        tapRow(profilePage, "items", "User info")
        infoActivity = Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(main.application).nextStartedActivity).setup()
        return infoActivity.get().screen as UserInfoPresenter
    }
    private lateinit var infoActivity: org.robolectric.android.controller.ActivityController<UserInfoActivity>


    /** User info follows its activity: stopped (e.g. for the camera), it releases the permission handler, and started again it saves. */
    @Test
    fun userInfoIsStoppedWithItsActivityAndWorksOnceItComesBack() {
        val context = (main.application as DriverApp).appContext()
        val info = userInfo()
        infoActivity.pause().stop()
        assertTrue(!info.attached && info.permissionHandler.released)
        infoActivity.start().resume()
        assertTrue(info.attached)
        info.dispatchAction(UserInfoEvent(SignUpAction.NAME_CHANGED, "Ann Lee"))
        info.dispatchAction(UserInfoEvent(SignUpAction.SAVE, null))
        assertEquals("Ann Lee", (context.accountUpdater as backend.Accounts).saved.name)
    }

    @Test
    fun accountEditsViewShowsTheAccountsAvatar() {
        val session = (main.application as DriverApp).appContext().sessionManager as SessionManager2
        session.accountData = app.data.AccountData().apply { avatar = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==" }
        val account = openAccountEdit()
        // The decoded avatar (SET_PROFILE_IMAGE) is the photo kind 18's view shows.
        val view = account.presenter.view as profile.ProfileScreenModel
        assertSame(account.profileImage!!, view.photo.photo)
    }

    private fun transaction(generation: Long, day: Long, category: TransactionCategory?) = Transaction().apply {
        this.generation = generation
        time = day * 86_400_000L + 3_600_000L
        this.category = category
        amount = 500L
    }

    private fun batch(vararg transactions: Transaction) = TransactionBatch().apply { this.transactions = transactions.toMutableList() }

    @Test
    fun aBalanceDispatchNoLongerNamesIsGoneFromTheMainScreenAsFromTheWallet() {
        val session = (main.application as DriverApp).appContext().sessionManager as SessionManager2
        session.dispatch(batch(transaction(3, 10, TransactionCategory.TOP_UP)))
        // The link drops (its reset); back, dispatch's 265 names no transaction: no balance, as the wallet and side menu take it.
        session.onLinkChanged(null)
        session.dispatch(TransactionBatch())
        assertNull(main.host.presenter!!.shown[MainCommand.SHOW_BALANCE])
    }

    @Test
    fun aDaysTransactionsShowTheNewestFirst() {
        val session = (main.application as DriverApp).appContext().sessionManager as SessionManager2
        session.dispatch(batch(transaction(3, 10, TransactionCategory.TOP_UP)))
        val history = transactionHistory()
        // A fine of the same day, an hour later, comes while the history is open.
        session.dispatch(batch(transaction(3, 10, TransactionCategory.FINE).apply { time += 3_600_000L }))
        val day = (history.states[TransactionsEvent.SHOW_TRANSACTIONS] as TransactionsPayload).days.values.single() as List<*>
        assertEquals(listOf(TransactionType.FINE, TransactionType.TOP_UP), day.map { (it as TransactionItem).type })
    }

    /** The transaction history, opened as the credit screen opens it. */
    private fun transactionHistory(): TransactionsPresenter {
        val runner = ((main.application as DriverApp).appContext().sessionComponents as SessionComponents).screens.runner
        runner.run(this, TopLevelScreenSupplier(runner, 2), NavigationConsumer(runner, 16)).i()
        return Robolectric.buildActivity(TransactionsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().screen as TransactionsPresenter
    }

    /**
     * An offer the server pushes opens its screen (on its activity); the system then says the location
     * providers changed, and the offer screen's location checker opens the turn-on location screen.
     */
    private fun openTurnOnLocation(offerId: Long): com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity {
        val driverApp = main.application as DriverApp
        val session = driverApp.appContext().sessionManager as SessionManager2
        session.activeTariff = ConfigHolder()
        session.sessionMessage = ContactDraft()
        session.dispatch(model.DriverProfile())
        session.dispatch(app.data.OfferEvent().apply { id = offerId; createdAt = System.currentTimeMillis(); expiresAt = createdAt + 30_000L })
        Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverInstantOfferActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().screen as app.callbacks2.IncomingOfferScreen
        driverApp.sendBroadcast(android.content.Intent(android.location.LocationManager.PROVIDERS_CHANGED_ACTION))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun aLocationPolicyAcceptedOnTheTurnOnLocationScreenIsNotAskedForOnTheMainScreen() {
        val opened = openTurnOnLocation(9L)
        // Its view (the policy variant, LocationPermissionScreen 1) shows the policy in a dialog (no code sets the presenter's
        // policy text: the test shows one as SHOW_LOCATION_POLICY carries it); the dialog's button confirms it.
        val view = (opened.screen as ProfilePresenter).createdView as app.driver.location.LocationPermissionScreen
        assertFalse(opened.findViewById<View>(R.id.actionButton2).isEnabled)
        view.handleEvent(app.events.LocationPermissionStateEvent(app.events.LocationPermissionEvent.SHOW_LOCATION_POLICY, "We use <b>your location</b> for orders"))
        val dialog = view.dialogs.shown.single()
        assertEquals(listOf("locationPolicyDialog", "We use your location for orders"), listOf(dialog.name, dialog.message))
        view.onDialogResult(dialog.name, view.dialogs.defaultButton as app.dialogs.DialogButton, null)
        assertTrue(view.dialogs.shown.isEmpty())
        val next = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        assertFalse(next.host.presenter!!.shown.containsKey(MainCommand.SHOW_LOCATION_POLICY_DIALOG))
    }

    @Test
    fun aSignInAfterALogOutShowsNoBalanceOfTheAccountThatLoggedOut() {
        val session = (main.application as DriverApp).appContext().sessionManager as SessionManager2
        signIn("a")
        session.dispatch(batch(transaction(3, 10, TransactionCategory.TOP_UP)))
        profile().dispatch(ProfileEvent(ProfileAction.LOGOUT_CONFIRMED, null))
        Robolectric.buildActivity(com.lanviren.taxi.newdriver.view.DriverLauncherActivity::class.java).setup()
        signIn("b")
        val next = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get().host.presenter!!
        assertNull(next.shown[MainCommand.SHOW_BALANCE])
        assertFalse((next.sideMenuPresenter.states[MenuEvent.SET_MENU_ITEMS] as List<*>).any { (it as SideMenuHolder).item == SideMenuItem.CREDIT })
    }

    @Test
    fun aSignInAfterALogOutKeepsNoStatusFlagSettingsOrTransactionsOfTheAccountThatLoggedOut() {
        val session = (main.application as DriverApp).appContext().sessionManager as SessionManager2
        fun fine(amount: Long) = session.dispatch(batch(transaction(3, 10, TransactionCategory.FINE).apply { this.amount = amount }))
        signIn("a")
        shadowOf(main.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(main.getSystemService(android.location.LocationManager::class.java)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        (main.firstActionTextView.value as View).performClick()
        fine(-500L)
        // His history, opened, shows its rows: its end asks dispatch for the older page (2); his next fine (3) keeps 2 on the device.
        val sent = ArrayList<Any>().also { s -> session.onLinkChanged { s.add(it) } }
        transactionHistory()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        session.dispatch(batch(transaction(2, 9, TransactionCategory.TOP_UP)))
        fine(-500L)
        // What the radius screen's and pre-orders' saves and account edit keep in the session.
        session.radius.save(WorkingRadiusSettings(7_000L)).rx().blockingAwait()
        session.saveSettings(WorkSettings().apply { preordersWhenOffline = true }).rx().blockingAwait()
        session.accountData = app.data.AccountData().apply { license = "L-1" }
        // His profile, company and settings (405, 144, 408): he is active.
        session.companyInfo = model.CompanyInfo()
        session.activeTariff = ConfigHolder()
        session.sessionMessage = ContactDraft().apply { registered = true }
        session.dispatch(ContactList())
        profile().dispatch(ProfileEvent(ProfileAction.LOGOUT_CONFIRMED, null))
        // He leaves the app (no screen of it open), and opens it again.
        opened.pause().stop().destroy()
        val launcher = Robolectric.buildActivity(com.lanviren.taxi.newdriver.view.DriverLauncherActivity::class.java).setup().get()
        signIn("b")
        // Its sign-in waits for his own profile and settings: no page or main screen opens on A's (only the log out's launcher and its phone sign-in).
        val pages = listOf(com.lanviren.taxi.android.presentation.auth.AuthActivity::class.java.name, com.lanviren.taxi.newdriver.view.DriverLauncherActivity::class.java.name)
        assertTrue(generateSequence { shadowOf(launcher).nextStartedActivity }.all { it.component?.className in pages })
        val next = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        assertEquals(main.getString(R.string.main_status_offline), (next.backgroundTextView.value as TextView).text.toString())
        // His own fine (the same generation) is his history's only transaction, and asks him for credit.
        fine(-100L)
        assertEquals(1, session.getTransactionList()!!.size)
        assertTrue(next.host.presenter!!.shown.containsKey(MainCommand.SHOW_ADD_CREDIT))
        assertEquals(0L, (session.radius.radiusSettings as WorkingRadiusSettings).radius)
        assertFalse((session.settings as WorkSettings).preordersWhenOffline)
        assertNull(session.accountData)
        // His history's older page is his own, asked of dispatch: neither A's kept page nor A's copy on the device.
        transactionHistory()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(2L, 2L), sent.filterIsInstance<TransactionsRequest>().map { it.generation })
    }
}

/** Android 8.1's location manager (API 27) has no isLocationEnabled (API 28): a call to it throws there, as on such a device. */
@org.robolectric.annotation.Implements(android.location.LocationManager::class)
class LocationManagerOfAndroid81 : org.robolectric.shadows.ShadowLocationManager() {
    private var providerAsks = false
    @org.robolectric.annotation.Implementation
    override fun isProviderEnabled(provider: String): Boolean = try { providerAsks = true; super.isProviderEnabled(provider) } finally { providerAsks = false }
    @org.robolectric.annotation.Implementation
    override fun isLocationEnabled(): Boolean = if (providerAsks || android.os.Build.VERSION.SDK_INT >= 28) super.isLocationEnabled() else throw NoSuchMethodError("LocationManager.isLocationEnabled")
}
