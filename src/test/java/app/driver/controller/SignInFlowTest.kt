package app.driver.controller

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import dispatch.DispatchServer
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import app.chat.ChatSessionHolder
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.R
import app.analytics.Analytics
import app.data.ActivationStatus
import app.data.ContactDraft
import app.data.ContactList
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.SelectItemActivity
import app.data.PayoutRecord
import app.data.VehicleInfo
import app.events.ContactButtonEvent
import app.events4.AccountAction
import app.events4.AccountEvent
import app.data.ProfileEntry
import app.data.ProfileId
import app.data.ProfileList
import app.driver.details.DriverVehicleInfoPresenter
import app.model.LoginResponse
import app.session.SessionManager2
import app.profile.ProfileMode
import app.profile.ProfileSelection
import app.telemetry.TelemetryService
import android.app.Activity
import android.content.Intent
import app.view.UiEvent
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity
import org.robolectric.Shadows.shadowOf
import app.view.ViewContext
import javax.inject.Provider
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity
import com.lanviren.taxi.driver.DriverApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.DriverRun

/**
 * The sign-in flow as the launcher hosts it: DriverController walking its steps, from the dispatch
 * login (handed to the app context's session) to the registration screens.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    @After
    fun noClient() = Analytics.setClient(null)

    private fun launch(): DriverController {
        val activity = Robolectric.buildActivity(DriverLauncherActivity::class.java).setup().get()
        return activity.controller as DriverController
    }

    /**
     * The company picker opens once, the server's companies (1323) its rows; a tap picks its row's company and the main
     * screen opens, where the location policy is asked (its title as the first commit names it) until its button accepts it.
     */
    @Test
    fun aCompanyPickedOnItsRowOpensTheMainScreenWhoseLocationPolicyIsAskedUntilAccepted() = DriverRun(DispatchServer("ben")).use { run ->
        val launcher = run.launch()
        run.walk { run.shown is SelectItemActivity }
        assertNull(shadowOf(run.app).peekNextStartedActivity())
        val rows = run.rows(run.shown)
        assertEquals(listOf("City Cabs", "Airport Express"), rows.map { (it as TextView).text.toString() })
        assertEquals(listOf(R.id.select_item_text, R.id.select_item_text), rows.map { it.id })
        run.tap(rows[1])
        run.walk { run.shown is DriverMainActivity }
        assertEquals("Airport Express", run.app.appContext().driverSession.company)
        assertTrue(launcher.isFinishing)
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals(run.app.appContext().engine.locationPolicyTitle(), shadowOf(dialog).title.toString())
        run.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        // The next start, signed in, opens the main screen at once (the walk taps no row), with the policy not asked again.
        ShadowDialog.reset()
        run.launch()
        run.walk { run.shown is DriverMainActivity }
        assertNull(ShadowDialog.getLatestDialog())
    }

    /**
     * With no driver signed in the launcher asks for his phone; the code screen names the number and counts down to a
     * resend, a wrong code is named, the resend (once the countdown ends) sends a new code, which signs ben in: the link's
     * login names his phone, the flow goes on to his companies, and user info shows his account.
     */
    @Test
    fun aDriverSignsInByPhoneWithTheCodeSentAfterAWrongOneAndAResend() = DriverRun(DispatchServer("ben")).use { run ->
        run.launch()
        run.walk { run.shown is com.lanviren.taxi.android.presentation.auth.AuthActivity }
        run.shown.findViewById<android.widget.EditText>(R.id.auth_phone).setText("+4915110000002")
        run.tap(run.shown.findViewById(R.id.auth_send))
        run.walk { run.shown is com.lanviren.taxi.android.presentation.view.IdentityCodeActivity }
        val page = run.shown
        fun text(id: Int) = page.findViewById<TextView>(id).text.toString()
        assertEquals("We sent a code to", text(R.id.identity_code_title))
        assertTrue(text(R.id.identity_code_resend).startsWith("Send a new code in "))
        assertTrue(text(R.id.identity_code_sent_to).contains("+4915110000002"))
        val first = run.app.signIn.codes.getValue("+4915110000002")
        val code = page.findViewById<android.widget.EditText>(R.id.identity_code_input)
        code.setText(if (first == "0000") "1111" else "0000")
        assertEquals("The code is not right", text(R.id.identity_code_error))
        assertFalse(page.findViewById<View>(R.id.identity_code_resend).isEnabled)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30))
        run.tap(run.view("I didn't get a code"))
        assertFalse(page.findViewById<View>(R.id.identity_code_resend).isEnabled)
        code.setText(run.app.signIn.codes.getValue("+4915110000002"))
        run.walk { run.shown is SelectItemActivity }
        assertEquals("Ben Ortiz", (run.app.appContext().sessionManager as SessionManager2).account.name)
        assertTrue(run.server.received.any { it.id == app.model.LoginRequest.ID && String(it.fields).contains("+4915110000002") })
    }

    /** With no companies (dora's) the picker shows the no-companies notice with log out (the flow allows no exit): log out signs out. */
    @Test
    fun withNoCompaniesThePickerShowsItsNoticeAndItsLogOutSignsOut() = DriverRun(DispatchServer("dora")).use { run ->
        val launcher = run.launch()
        run.walk { run.shown is SelectItemActivity }
        val window = run.shown.window.decorView
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.select_item_notice, R.id.select_item_exit).map { window.findViewById<View>(it).visibility })
        assertEquals(emptyList<View>(), run.rows(run.shown))
        run.tap(run.view(run.app.getString(R.string.signin_logout)))
        // The log out closes the sign-in's screens, and a new launcher's flow starts at its sign-in.
        assertTrue(launcher.isFinishing)
        run.walk { run.shown is com.lanviren.taxi.android.presentation.auth.AuthActivity }
    }

    /**
     * A driver not activated yet (carl): vehicle info shows his vehicle as the server's tariff (144) carries it and
     * continues; documents lists those the server asks for (1330), and stays while the server's settings (408) activate
     * him; its done goes on to registration completed, whose close (activated) opens the main screen.
     */
    @Test
    fun aDriverNotActivatedWalksVehicleInfoDocumentsAndRegistrationCompletedToTheMainScreen() = DriverRun(DispatchServer("carl")).use { run ->
        run.launch()
        run.walk { run.shown is SelectItemActivity }
        run.tap(run.rows(run.shown)[0])
        run.walk { run.shown is DriverVehicleInfoActivity }
        val fields = listOf(R.id.vehicle_info_license_plate, R.id.vehicle_info_model, R.id.vehicle_info_color, R.id.vehicle_info_licence)
        assertEquals(listOf("Plate: B-CL 4711", "Model: Skoda Octavia", "Colour: Silver", "Licence: TX-2291"), fields.map { run.shown.findViewById<TextView>(it).text.toString() })
        run.tap(run.view(run.app.getString(R.string.common_continue)))
        run.walk { run.shown is DocumentsActivity }
        val documents = run.shown
        assertEquals("Driving licence\nTaxi permit", documents.findViewById<TextView>(R.id.documents_list).text.toString())
        run.server.push(ContactDraft().apply { registered = true })
        run.walk { run.app.appContext().driverSession.activationStatus == ActivationStatus.ACTIVE }
        assertSame(documents, run.shown)
        run.tap(documents.findViewById(R.id.documents_done))
        run.walk { run.shown is DriverRegistrationCompletedActivity }
        assertEquals(run.app.getString(R.string.signin_registration_success), run.shown.findViewById<TextView>(R.id.registration_message).text.toString())
        run.tap(run.shown.findViewById(R.id.registration_close))
        run.walk { run.shown is DriverMainActivity }
    }

    /**
     * Registration completed while not activated yet (carl, his documents done before the server activates him): it offers
     * contact, which calls his support phone (144), and log out, which signs him out; its close ends the flow and closes it.
     */
    @Test
    fun registrationCompletedWhileNotActivatedCallsSupportLogsOutAndItsCloseEndsTheFlow() = DriverRun(DispatchServer("carl")).use { run ->
        run.launch()
        run.walk { run.shown is SelectItemActivity }
        run.tap(run.rows(run.shown)[0])
        run.walk { run.shown is DriverVehicleInfoActivity }
        run.tap(run.view(run.app.getString(R.string.common_continue)))
        run.walk { run.shown is DocumentsActivity }
        run.tap(run.shown.findViewById(R.id.documents_done))
        run.walk { run.shown is DriverRegistrationCompletedActivity }
        val done = run.shown
        assertEquals(R.drawable.cross, shadowOf(done.findViewById<android.widget.ImageView>(R.id.registration_close).drawable).createdFromResId)
        run.tap(run.view("Contact us"))
        val call = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+15550100", call.dataString)
        run.tap(run.view("Log out"))
        assertNull(run.app.appContext().chatSession.currentUser)
        run.tap(done.findViewById(R.id.registration_close))
        assertTrue(done.isFinishing)
    }

    @Test
    fun firstLaunchIsStoredAndSentOnceAndTheDisclosureRecorded() {
        val telemetry = TelemetryService()
        Analytics.setClient(telemetry)
        val controller = launch()
        assertEquals("false", controller.hub.preferences.get("first_launch_storage_tag"))
        assertEquals("true", controller.hub.preferences.get("LOCATION_DISCLOSURE_SHOWN"))
        launch()
        assertEquals(listOf("First launch"), telemetry.events)
    }

    /** An offer while the launcher hosts the flow opens no screen over the sign-in (the launcher's openScreen) and fails nothing. */
    @Test
    fun anOfferDuringTheSignInOpensNothingOverIt() {
        val session = launch().hub.sessionManager as SessionManager2
        session.driverProfile = model.DriverProfile()
        val errors = ArrayList<Throwable>()
        val previous = io.reactivex.rxjava3.plugins.RxJavaPlugins.getErrorHandler()
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { errors.add(it) }
        val now = System.currentTimeMillis()
        session.dispatch(app.data.OfferEvent().apply { id = 7L; createdAt = now; expiresAt = now + 30_000L; pickupTime = now + 600_000L })
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(previous)
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun aSingleWorkProfileIsPickedByItself() {
        val one = launch()
        val chat = one.hub.chatSession
        assertSame(one.loginStep, one.eventBus.current)
        chat.currentUser = "driver"
        chat.profiles = ProfileList(listOf(ProfileEntry(ProfileId("taxi"), "Taxi")), false)
        chat.setHolder(ChatSessionHolder(chat.currentUser, null))
        assertEquals(ProfileId("taxi"), chat.activeProfileId)
        assertNull(one.profileStepObj.pending)
        assertSame(one.documentsStep, one.eventBus.current)
    }

    @Test
    fun theWorkProfilePickersRowsShowTheProfilesNamesAndATapPicksItsRowsProfile() {
        val controller = launch()
        val chat = controller.hub.chatSession
        chat.currentUser = "driver"
        chat.profiles = ProfileList(listOf(ProfileEntry(ProfileId("v"), "Van"), ProfileEntry(ProfileId("a"), "Auto"), ProfileEntry(ProfileId("b"), "Bus")), false)
        chat.setHolder(ChatSessionHolder(chat.currentUser, null))
        val launcher = controller.hub.navigator as DriverLauncherActivity
        val picker = generateSequence { shadowOf(launcher).nextStartedActivity }.first { it.component?.className == SelectItemActivity::class.java.name }
        val list = Robolectric.buildActivity(SelectItemActivity::class.java, picker).setup().get().findViewById<RecyclerView>(R.id.select_item_list)
        list.layout(0, 0, 1000, 2000)
        // Sorted by name, each row shows its profile's name; a tap on the middle row picks that row's profile.
        assertEquals(listOf("Auto", "Bus", "Van"), (0 until list.childCount).map { (list.getChildAt(it) as android.widget.TextView).text.toString() })
        list.getChildAt(1).performClick()
        shadowOf(launcher).receiveResult(picker, Activity.RESULT_CANCELED, null)
        assertEquals(ProfileId("b"), chat.selectedProfileId)
        assertSame(controller.documentsStep, controller.eventBus.current)
        // The session refresh the pick makes has the flow look again while the pick is handled: the picker opens no more.
        assertTrue(generateSequence { shadowOf(launcher).nextStartedActivity }.none { it.component?.className == SelectItemActivity::class.java.name })
    }

    @Test
    fun theServersProfileBeforeItsTariffAndSettingsStillWalksTheFlowOnceTheSettingsCome() {
        val controller = launch()
        val session = controller.hub.sessionManager as SessionManager2
        session.dispatch(LoginResponse().apply { success = true; token = "t" })
        // A launcher made again before the settings passes over the pickers and waits for the activation status they carry.
        val again = launch()
        assertSame(again.loginStep, again.eventBus.current)
        session.dispatch(ContactList())
        session.dispatch(app.model.TariffMessage())
        session.dispatch(ContactDraft().apply { registered = true })
        assertEquals(ActivationStatus.ACTIVE, controller.hub.driverSession.activationStatus)
        assertSame(controller.companyStep, controller.eventBus.current)
        assertEquals(DriverMainActivity::class.java.name, shadowOf(again.hub.navigator as DriverLauncherActivity).nextStartedActivity.component?.className)
    }

    /** A demo account (eve: the server's account mode, 1305) sees the demo page, its text and image; its OK goes on to the main screen. */
    @Test
    fun aDemoDriverSeesTheDemoPageWhoseOkOpensTheMainScreen() = DriverRun(DispatchServer("eve")).use { run ->
        run.launch()
        run.walk { (run.shown as? SelectItemActivity)?.let { run.rows(it).firstOrNull()?.let(run::tap) }; run.shown is SignInStatusActivity }
        assertTrue(run.view("Demo").isShown && run.shown.findViewById<View>(R.id.sign_in_status_image).isShown)
        run.tap(run.view("OK"))
        run.walk { run.shown is DriverMainActivity }
    }

    @Test
    fun aBlockedDriverIsHeldAtTheSignInStatusPage() {
        val controller = launch()
        // A status change lets the flow look again (SessionUpdateConsumer 2); a blocked account stops at its step.
        controller.hub.driverSession.activationStatus = ActivationStatus.BLOCKED
        controller.eventBus.proceed()
        assertSame(controller.statusStep, controller.eventBus.current)
        val pages = generateSequence { shadowOf(controller.hub.navigator as DriverLauncherActivity).nextStartedActivity }
        assertTrue(pages.any { it.component?.className == SignInStatusActivity::class.java.name })
        assertTrue(controller.statusStep.shown)
    }

    @Test
    fun theLauncherGoingWhileTheVehicleInfoStepWaitsOpensNoOtherStep() {
        val launcher = Robolectric.buildActivity(DriverLauncherActivity::class.java).setup()
        val context = (RuntimeEnvironment.getApplication() as DriverApp).newAppContext().also { it.navigator = launcher.get() }
        context.driverSession.viewModule.viewContextProvider = Provider<ViewContext> { ViewContext { RuntimeEnvironment.getApplication() } }
        context.driverSession.activationStatus = ActivationStatus.NOT_ACTIVATED
        context.driverSession.driverInfo = ProfileSelection(ProfileMode.NORMAL, emptyList<Any>())
        context.chatSession.currentUser = "driver"
        context.chatSession.profiles = ProfileList(emptyList<Any>(), false)
        launcher.get().controller!!.onDestroyView()
        val controller = DriverController(context).also { it.viewContext = launcher.get(); launcher.get().controller = it }
        controller.onCreateView()
        assertSame(controller.extraStepOne, controller.eventBus.current)
        launcher.pause().stop().destroy()
        // The step's screen is the last one opened: its step stopping does not walk the flow back to the company picker.
        assertEquals(DriverVehicleInfoActivity::class.java.name, shadowOf(launcher.get()).nextStartedActivity.component?.className)
    }

    /** A launcher made again before the server's profile came: nothing waits on the session for it, so the closed one is let go. */
    @Test
    fun aLauncherClosedBeforeTheProfileCameIsLetGoOnceTheNextOneStarts() {
        fun closed() = java.lang.ref.WeakReference(Robolectric.buildActivity(DriverLauncherActivity::class.java).setup()
            .also { it.get().finish() }.pause().stop().destroy().get())
        val first = closed()
        Robolectric.buildActivity(DriverLauncherActivity::class.java).setup()
        repeat(3) { System.gc() }
        assertNull(first.get())
    }
}
