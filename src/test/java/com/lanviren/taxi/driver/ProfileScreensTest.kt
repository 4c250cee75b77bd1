package com.lanviren.taxi.driver

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.session.SessionManager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.DriverRun

/** The screens the side menu's profile opens, from the launcher, on their windows, with the dispatch stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    /** Walks to the main screen, opens its side menu and taps its row with this text; the screen it opens. */
    private fun DriverRun.menu(row: String, main: Activity = toMainScreen()): Activity {
        tap(menuRow(main, row))
        return follow()!!
    }

    /** Opens the side menu's page (Profile, Settings) and taps its row with this text; the screen it opens. */
    private fun DriverRun.profileRow(row: String, menuRow: String = "Profile", main: Activity = toMainScreen()): Activity {
        page = menu(menuRow, main)
        tap(rows(page).first { (it as TextView).text.toString() == row })
        return follow() ?: page
    }
    private lateinit var page: Activity

    private fun Activity.tagged(tag: String): View = window.decorView.findViewWithTag(tag)

    @Test
    fun vehicleInfoChecksItsFieldsAndSavesTheVehicle() = DriverRun().use { run ->
        val form = run.profileRow("Vehicle info")
        fun field(tag: String) = form.tagged(tag) as EditText
        listOf("model" to "Prius", "color" to "red", "year" to "18", "plate" to "B 123", "passengers" to "60").forEach { (tag, text) -> field(tag).setText(text) }
        // The year and passengers take digits only (the first commit's patterns).
        field("passengers").append("x")
        assertEquals("60", field("passengers").text.toString())
        run.tap(form.tagged("confirmButton"))
        assertEquals(form.getString(R.string.vehicle_form_passenger_range_error, "1", "50"), field("passengers").error)
        field("passengers").setText("4")
        run.tap(form.tagged("confirmButton"))
        // A two-digit year is of this century; the saved form closes.
        val saved = (run.app.appContext().accountUpdater as backend.Accounts).saved.vehicle
        assertEquals(listOf("Prius", "red", 2018, "B 123", 4), listOf(saved.model, saved.color, saved.year, saved.plate, saved.passengers))
        assertTrue(form.isFinishing)
    }

    /** A model the backend refuses is named on its field; the year runs from fifty years ago to next year, a two-digit one past this year's is of the last century. */
    @Test
    fun vehicleInfoNamesAModelTheBackendRefusesAndAYearOutOfRange() = DriverRun().use { run ->
        val form = run.profileRow("Vehicle info")
        fun field(tag: String) = form.tagged(tag) as EditText
        listOf("model" to "Xx", "color" to "red", "year" to "2019", "plate" to "B 123", "passengers" to "4").forEach { (tag, text) -> field(tag).setText(text) }
        val context = run.app.appContext()
        val accounts = context.accountUpdater
        context.accountUpdater = object : app.work2.AccountUpdater by accounts { override fun update(data: app.data.ConfigHolder) = app.data.ModelError.INVALID_CAR_MODEL }
        run.tap(form.tagged("confirmButton"))
        assertTrue(field("model").error != null && !form.isFinishing)
        context.accountUpdater = accounts
        field("year").setText((java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 2).toString())
        run.tap(form.tagged("confirmButton"))
        assertTrue(field("year").error != null && !form.isFinishing)
        field("year").setText("99")
        run.tap(form.tagged("confirmButton"))
        assertEquals(1999, (accounts as backend.Accounts).saved.vehicle.year)
    }

    @Test
    fun userInfoShowsTheAccountRefusesAnEmptyNameAndSavesAChangedOneThatItShowsOnceOpenedAgain() = DriverRun().use { run ->
        // The account anna signed in with by phone (the sign-in stand-in's).
        val info = run.profileRow("User info")
        val name = info.findViewById<EditText>(R.id.user_info_name)
        assertEquals(listOf("Anna Berg", "anna@citycabs.example"), listOf(name, info.findViewById<EditText>(R.id.user_info_email)).map { it.text.toString() })
        name.setText(" ")
        run.tap(info.tagged("confirmButton"))
        assertEquals((run.app.appContext().sessionManager as SessionManager2).context.engine.notice, name.error)
        name.setText("Ann Lee")
        run.tap(info.tagged("confirmButton"))
        assertEquals("Ann Lee", (run.app.appContext().accountUpdater as backend.Accounts).saved.name)
        assertTrue(info.isFinishing)
        // The name the backend took is the account's from then on: user info opened again shows it.
        run.finished()
        run.tap(run.rows(page).first { (it as TextView).text.toString() == "User info" })
        assertEquals("Ann Lee", run.follow()!!.findViewById<EditText>(R.id.user_info_name).text.toString())
    }

    /** User info's changed phone or e-mail, saved once the code the sign-in stand-in sent to it is typed on the identity code screen; user info opened again. */
    private fun DriverRun.changeContact(field: Int, contact: String, sentTo: String = contact): Activity {
        val info = profileRow("User info")
        info.findViewById<EditText>(field).setText(contact)
        tap(info.tagged("confirmButton"))
        val code = follow()!!
        assertTrue(code is com.lanviren.taxi.android.presentation.view.IdentityCodeActivity)
        code.findViewById<EditText>(R.id.identity_code_input).setText(app.signIn.codes.getValue(sentTo))
        // The code screen closes: user info, beneath it, takes the answer and saves.
        finished()
        await { (app.appContext().accountUpdater as backend.Accounts).saved != null }
        assertEquals("Anna Berg", (app.appContext().accountUpdater as backend.Accounts).saved.name)
        assertTrue(info.isFinishing)
        finished()
        tap(rows(page).first { (it as TextView).text.toString() == "User info" })
        return follow()!!
    }

    /** The verified phone is the account's: user info shows it, and a sign-in by it finds anna's account (dispatch, told nothing, given it). */
    @Test
    fun userInfosChangedPhoneIsVerifiedWithTheCodeSentToItThenSaved() = DriverRun().use { run ->
        val info = run.changeContact(R.id.user_info_phone, "15110000077", "+4915110000077")
        assertEquals("15110000077", info.findViewById<EditText>(R.id.user_info_phone).text.toString())
        // Its back arrow closes it; the profile page logs out and anna signs in by her new phone.
        run.tap(info.tagged("exitButton"))
        run.finished()
        run.tap(run.rows(page).first { (it as TextView).text.toString() == "Logout" })
        run.tap((org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        run.server.drivers.setProperty("anna.phone", "+49 151 10000077")
        run.walk { run.shown is com.lanviren.taxi.android.presentation.auth.AuthActivity }
        run.toMainScreen(launched = true)
        val account = (run.app.appContext().sessionManager as SessionManager2).account
        assertEquals(listOf("Anna Berg", "anna@citycabs.example"), listOf(account.name, account.email))
    }

    @Test
    fun userInfosChangedEmailIsVerifiedWithTheCodeSentToItThenShown() = DriverRun().use { run ->
        val info = run.changeContact(R.id.user_info_email, "anna@example.org")
        assertEquals("anna@example.org", info.findViewById<EditText>(R.id.user_info_email).text.toString())
    }

    @Test
    fun accountEditNeedsALicenceAndSavesTheAccount() = DriverRun().use { run ->
        val account = run.profileRow("Work profile")
        (account.tagged("nameInput") as EditText).setText(" Ann ")
        run.tap(account.tagged("end"))
        val licence = account.tagged("licenseInput") as EditText
        assertTrue(licence.error!!.contains(account.getString(R.string.account_license_hint).lowercase()))
        licence.setText("L-1")
        run.tap(account.tagged("end"))
        val saved = (run.app.appContext().accountUpdater as backend.Accounts).savedAccount
        assertEquals(listOf("Ann", "L-1"), listOf(saved.fullName, saved.license))
        assertTrue(account.isFinishing)
    }

    @Test
    fun logoutFromTheProfileIsConfirmedFirstThenClosesTheScreensAndAnotherDriverSignsIn() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.profileRow("Logout", main = main)
        val chat = run.app.appContext().chatSession
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("Switch account", org.robolectric.Shadows.shadowOf(dialog).title.toString())
        assertTrue(chat.currentUser != null)
        run.tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        assertEquals(null, chat.currentUser)
        assertTrue(main.isFinishing && page.isFinishing)
        run.walk { run.shown is com.lanviren.taxi.android.presentation.auth.AuthActivity }
        // Another driver signs in there: ben, whose company is picked on the launcher the log out opened.
        run.server.driver = "ben"
        run.toMainScreen(launched = true)
        assertEquals("Ben Ortiz", (run.app.appContext().sessionManager as SessionManager2).account.name)
    }

    @Test
    fun accountEditRefusedByTheBackendShowsItsMessage() = DriverRun().use { run ->
        val account = run.profileRow("Work profile")
        val context = run.app.appContext()
        val accounts = context.accountUpdater
        context.accountUpdater = object : app.work2.AccountUpdater by accounts {
            override fun updateAccount(data: app.data.AccountData) = app.data.ApiError("E1", "Licence refused")
        }
        (account.tagged("licenseInput") as EditText).setText("L-1")
        run.tap(account.tagged("end"))
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("Licence refused", org.robolectric.Shadows.shadowOf(dialog).message.toString())
        assertTrue(!account.isFinishing)
    }

    @Test
    fun deleteAccountIsConfirmedTwiceThenAsksTheBackendAndLogsOut() = DriverRun().use { run ->
        val deletion = run.profileRow("Delete account")
        run.tap(deletion.findViewById(R.id.profile_deletion_confirm))
        assertTrue(deletion.isFinishing)
        // Back on the profile, its confirmation asks once more; proceed asks the backend, its progress shows till it answers,
        // and the account deleted is logged out.
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        val choices = dialog.findViewById<android.widget.FrameLayout>(android.R.id.custom).getChildAt(0) as android.widget.ListView
        assertEquals(listOf("Proceed", "Cancel"), (0 until choices.count).map { choices.adapter.getItem(it).toString() })
        choices.performItemClick(null, 0, 0)
        val profile = (page as controllers.BaseActivity).screen as app.driver.details.ProfilePresenter
        assertEquals(true, profile.states[app.events.ProfileEvent.SHOW_PROGRESS])
        run.await { profile.states[app.events.ProfileEvent.SHOW_PROGRESS] == false }
        val services = ((profile.actionHandler as app.adapters.Adapter).source as app.di.holder.DelegateHolder).delegate.target
        assertEquals(1, ((services as app.session.di.ApiService).api as backend.BackendApi).deletions.size)
        assertEquals(null, run.app.appContext().chatSession.currentUser)
    }

    @Test
    fun documentsListTheServersDocumentsAndTakeAPhotoOfOne() = DriverRun().use { run ->
        val main = run.toMainScreen()
        // The server names the documents the driver is to hand in.
        run.server.push(app.messages.DocumentsMessage().apply { listOf("Driving licence", "Taxi permit").forEach { documents.add(app.data.PayoutRecord(it, null, false)) } })
        run.await { ((run.app.appContext().sessionManager as SessionManager2).documentUpdates.G() as List<*>?)?.size == 2 }
        val documents = run.profileRow("Documents", main = main)
        fun rows() = documents.findViewById<android.view.ViewGroup>(R.id.profile_documents_rows).let { group -> (0 until group.childCount).map { group.getChildAt(it) as TextView } }
        assertEquals(listOf("Driving licence\nNo photo yet", "Taxi permit\nNo photo yet"), rows().map { it.text.toString() })
        // A tap on one offers the camera or the gallery; the camera, allowed, takes the photo.
        org.robolectric.Shadows.shadowOf(run.app).grantPermissions(android.Manifest.permission.CAMERA)
        run.tap(rows()[0])
        val choices = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().listView
        assertEquals(listOf("Take photo", "Choose from gallery"), (0 until choices.count).map { choices.adapter.getItem(it).toString() })
        choices.performItemClick(null, 0, 0)
        val camera = org.robolectric.Shadows.shadowOf(documents).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        org.robolectric.Shadows.shadowOf(documents).receiveResult(camera.intent, Activity.RESULT_OK,
            android.content.Intent().putExtra("data", android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)))
        run.await { rows()[0].text.endsWith("Photo added") }
        // The photo waits, as a JPEG in Base64, to be sent with the document.
        val queued = ((run.app.appContext().sessionManager as SessionManager2).dataComponent.module.documentCacheProvider.get() as app.documents.DocumentCache).holder.data as Map<*, *>
        assertTrue(android.util.Base64.decode((queued["Driving licence"] as app.taskstate.ImageTask).data, 0).size > 2)
        assertEquals("Taxi permit\nNo photo yet", rows()[1].text.toString())
    }

    @Test
    fun channelsListTheProfilesChannelsAndSaveAChangedSelection() = DriverRun().use { run ->
        val picker = run.profileRow("Channels", "Settings")
        fun rows(list: Int) = picker.findViewById<android.view.ViewGroup>(list).let { group -> (0 until group.childCount).map { group.getChildAt(it) as android.widget.CheckBox } }
        // The server's profile names two channels; none is worked in yet.
        assertEquals(listOf("Airport", "Downtown"), rows(R.id.other_channels).map { it.text.toString() })
        run.tap(rows(R.id.other_channels)[1])
        assertEquals(listOf("Downtown"), rows(R.id.working_channels).map { it.text.toString() })
        run.tap(picker.findViewById(R.id.channels_save))
        assertEquals(listOf(G9.S1_2("Downtown")), ((run.app.appContext().sessionManager as SessionManager2).settings as app.data.WorkSettings).workingChannels)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun jobHistoryListsTheServersJobsByDayLoadsTheOlderPageAndOpensAJobsCard() = DriverRun().use { run ->
        val history = run.menu("Recent jobs")
        fun texts() = run.rows(history).map { (it as TextView).text.toString() }
        fun day(time: Long) = java.text.DateFormat.getDateInstance().format(java.util.Date(time))
        // The latest page holds the newest job; its last row shown asks for the older page, whose two jobs follow under their days.
        run.await { texts().size == 6 }
        assertEquals(listOf(day(1766224800000), day(1766138400000), day(1766052000000)), texts().filterIndexed { i, _ -> i % 2 == 0 })
        assertTrue(texts()[3].endsWith("Cancelled by driver"))
        run.tap(run.rows(history)[1])
        val card = run.follow()!!
        assertEquals(com.lanviren.taxi.driver.view.DriverRecentOrderActivity::class.java, card.javaClass)
    }

    @Test
    fun transactionHistoryLoadsTheOlderPagesFromTheDeviceThenFromDispatchOnceItsLastRowShowsAndOpensATransactionsCard() = DriverRun().use { run ->
        val main = run.toMainScreen()
        // The server's newer generation of transactions (2) replaces the login's (1, 25 EUR), which the device keeps.
        run.server.push(app.data.TransactionBatch().apply { transactions = arrayListOf<Any>(app.data.Transaction().apply {
            generation = 2L; currency = app.model.CurrencyCode.EUR; amount = 3000L; time = System.currentTimeMillis() }) })
        run.tap(main.findViewById(R.id.main_menu_button))
        run.await {
            run.views(main.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().forEach { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }
            run.views(main.window.decorView).any { it is TextView && it.text.toString() == "Credit" }
        }
        run.tap(run.views(main.window.decorView).first { it is TextView && it.text.toString() == "Credit" })
        // The newer generation has come: its amount is the balance.
        run.await { run.views(main.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "30.00 EUR" } }
        run.tap(run.view("Transaction history"))
        run.follow()!!
        // The page shown holds generation 2; its last row shown, the older page comes from the device under it.
        run.await { run.views(run.shown.window.decorView).any { it is TextView && it.text.toString() == "Payment  25.00 EUR" } }
        // Under it, the page the device does not hold (generation 0) is asked of dispatch, which sends anna's older transactions.
        run.await { run.rows(run.shown); run.views(run.shown.window.decorView).any { it is TextView && it.text.toString() == "Payment  15.00 EUR" } }
        assertEquals(1, run.server.received.count { it.id == model.TransactionsRequest.ID })
        // A tapped transaction opens its card, whose close closes it.
        run.tap(run.view("Payment  30.00 EUR"))
        val card = run.follow()!!
        assertEquals(listOf("Payment", "30.00 EUR"), listOf(R.id.transaction_details_type, R.id.transaction_details_amount).map { card.findViewById<TextView>(it).text.toString() })
        run.tap(card.findViewById(R.id.transaction_details_close))
        assertTrue(card.isFinishing)
    }

    /** Taps the photo control, then the photo dialog's button (positive: the camera, neutral: the gallery). */
    private fun DriverRun.photo(control: View, button: Int = android.app.AlertDialog.BUTTON_POSITIVE) {
        tap(control)
        tap((org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(button))
    }

    /** The camera the device refuses for a photo: the dialog that says so opens the system's page of the app, where it can be allowed. */
    private fun DriverRun.cameraRefused(page: Activity, control: View): android.app.AlertDialog {
        photo(control)
        assertEquals(android.Manifest.permission.CAMERA, org.robolectric.Shadows.shadowOf(page).lastRequestedPermission.requestedPermissions.single())
        page.onRequestPermissionsResult(0, arrayOf(android.Manifest.permission.CAMERA), intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        await { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        org.robolectric.Shadows.shadowOf(app).clearNextStartedActivities()
        tap(dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.action)
        return dialog
    }

    @Test
    fun aCameraRefusedForTheUserInfosOrTheAccountEditsPhotoShowsADialogThatOpensTheAppsSettings() = DriverRun().use { run ->
        val main = run.toMainScreen()
        val info = run.profileRow("User info", main = main)
        run.cameraRefused(info, info.findViewById(R.id.user_info_photo_button))
        // Its back arrow leaves it with nothing saved: the profile's page is in front again, and its Work profile row opens the account edit.
        info.findViewById<EditText>(R.id.user_info_name).setText("Ann Lee")
        run.tap(info.tagged("exitButton"))
        run.finished()
        assertEquals(null, (run.app.appContext().accountUpdater as backend.Accounts).saved)
        run.tap(run.rows(page).first { (it as TextView).text.toString() == "Work profile" })
        val account = run.follow()!!
        val dialog = run.cameraRefused(account, account.tagged("photoButton"))
        assertEquals(account.getString(R.string.app_camera_permission_message), org.robolectric.Shadows.shadowOf(dialog).message.toString())
    }

    @Test
    fun userInfosCameraTakesThePhotoThatShowsAsTheAvatarAndIsSaved() = DriverRun().use { run ->
        val info = run.profileRow("User info")
        org.robolectric.Shadows.shadowOf(run.app).grantPermissions(android.Manifest.permission.CAMERA)
        org.robolectric.Shadows.shadowOf(run.app).clearNextStartedActivities()
        run.photo(info.findViewById(R.id.user_info_photo_button))
        val camera = org.robolectric.Shadows.shadowOf(info).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        org.robolectric.Shadows.shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK,
            android.content.Intent().putExtra("data", android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)))
        run.await { (info.findViewById<android.widget.ImageView>(R.id.user_info_avatar).drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.width == 4 }
        run.tap(info.tagged("confirmButton"))
        assertTrue((run.app.appContext().accountUpdater as backend.Accounts).saved.avatar.isNotEmpty())
    }

    @Test
    fun userInfosCountryButtonListsTheCountriesAndTheOneTappedIsThePhonesCountry() = DriverRun().use { run ->
        val info = run.profileRow("User info")
        val button = info.findViewById<TextView>(R.id.user_info_region)
        run.tap(button)
        val list = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().listView
        assertEquals("Germany +49", list.adapter.getItem(list.checkedItemPosition))
        list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it) == "United States +1" }, 0)
        run.await { button.text.toString() == "US" }
    }

    @Test
    fun accountEditsPhotoWaitsForPermissionsTheManifestAsksFor() = DriverRun().use { run ->
        val account = run.profileRow("Work profile")
        // Its camera and its gallery each wait for a permission; a device grants none the manifest lacks.
        run.photo(account.tagged("photoButton"))
        run.photo(account.tagged("photoButton"), android.app.AlertDialog.BUTTON_NEUTRAL)
        val pending = run.app.appContext().imagePicker().pending
        val asked = run.app.packageManager.getPackageInfo(run.app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList()
        assertEquals(listOf(true, true), pending.map { it[0] in asked })
        // From Android 13 the gallery can only be granted as READ_MEDIA_IMAGES.
        assertEquals(android.Manifest.permission.READ_MEDIA_IMAGES, pending[1][0])
    }

    @Test
    fun accountEditsPhotoOptionsWithAnAvatarOfferRemovingItAsTheirLastRow() = DriverRun().use { run ->
        val main = run.toMainScreen()
        (run.app.appContext().sessionManager as SessionManager2).accountData = app.data.AccountData().apply {
            avatar = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==" }
        val account = run.profileRow("Work profile", main = main)
        val edit = (account as controllers.BaseActivity).screen as app.driver.details.AccountEditPresenter
        assertTrue(edit.profileImage != null)
        // With an avatar the options are camera, gallery and remove: three rows; the last removes it.
        run.tap(account.tagged("photoButton"))
        val rows = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById<android.widget.FrameLayout>(android.R.id.custom).getChildAt(0) as android.widget.ListView
        assertEquals(3, rows.count)
        rows.performItemClick(null, 2, 2)
        assertEquals(null, edit.profileImage)
    }
}
