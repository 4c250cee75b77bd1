package app.wallet

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.CheckoutSession
import app.data.PaymentStatus
import app.model.AccountId
import app.payment3.CheckoutState
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverMainActivity
import flocash.MobileMoneyCheckout
import gopay.GopayCheckout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pix.PixCheckout
import rahal.RahalCheckout
import testing.DriverRun

/** The credit screen's Add credit button (its label's frame), on the main screen's window. */
internal fun DriverRun.addCredit(main: android.app.Activity) = views(main.window.decorView).first { it is TextView && it.text.toString() == "Add credit" }.parent as View

/** The payments stand-in the wallet's top-ups reach. */
internal fun DriverRun.payments() = (app.appContext().sessionManager as app.session.SessionManager2).walletComponent.paymentRepository
    .let { ((it.dataSource as registry.PaymentDataSource).service.client.api as backend.Payments) }

/** The wallet's jobs as a driver does them on the shown windows, from the launcher, with the dispatch and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    /** The side menu's Credit row, tapped on the drawer once the server's balance (265) lists it. */
    private fun DriverRun.openCredit(main: DriverMainActivity) = tap(menuRow(main, "Credit"))

    @Test
    fun theCreditRowShowsTheServersBalanceItsHistoryAndAnAddCreditControl() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.openCredit(main)
        // The server's balance (anna's 25 EUR, its 265) and the sections the wallet's accounts give, on the main screen's window.
        assertEquals("25.00 EUR", run.view("25.00 EUR").text.toString())
        run.tap(run.view("Transaction history"))
        val history = run.follow()!!
        assertEquals(com.lanviren.taxi.android.presentation.TransactionsActivity::class.java, history.javaClass)
        // Its rows: the day's date, then the transaction (no category on the wire: a payment).
        assertTrue(run.view("Payment  25.00 EUR").isShown)
        // Its last row shown, the older generation comes from the server (1320: anna's older transaction, 15 EUR).
        run.await { run.views(history.window.decorView).any { it is TextView && it.text.toString() == "Payment  15.00 EUR" } }
        // Listed once, and not taken for the balance.
        run.rows(history)
        assertEquals(1, run.views(history.window.decorView).count { it is TextView && it.text.toString() == "Payment  15.00 EUR" })
        history.finish()
        assertTrue(run.views(main.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "25.00 EUR" })
        // The Add credit button (its label's frame) starts a top-up: the wallet's option list opens.
        run.tap(run.addCredit(main))
        assertEquals(com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity::class.java, run.follow()!!.javaClass)
    }

    private fun DriverRun.type(id: Int, text: String) = (shown.findViewById<android.widget.EditText>(id)).setText(text).also { await { true } }

    @Test
    fun addCreditListsTheWalletsOptionsAndTopsUpByThePickedOneWithItsFee() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.openCredit(main)
        run.tap(run.addCredit(main))
        // The backend's wallet lists its options; M-Pesa is picked.
        run.follow()
        run.tap(run.view("By mpesa"))
        val topUp = run.follow()!!
        assertEquals("By mpesa", run.view("By mpesa").text.toString())
        // The server's balance (anna's 25 EUR, its 265) shows on the top-up screen too.
        assertTrue(run.view("Balance: 25.00 EUR").isShown)
        val next = topUp.findViewById<View>(R.id.top_up_continue)
        // An amount of 0 leaves Continue off; 5 EUR turns it on and shows the method's fee (1 % and 0.20 EUR).
        run.type(R.id.top_up_amount, "0")
        assertTrue(!next.isEnabled)
        run.type(R.id.top_up_amount, "5")
        assertTrue(next.isEnabled)
        assertEquals("Fee: 0.25 EUR", run.view("Fee: 0.25 EUR").text.toString())
        run.tap(next)
        val confirm = run.follow()!!
        assertEquals("5.00 EUR", run.view("5.00 EUR").text.toString())
        // Unpaid (the stand-in reaches no provider): the confirmation stays open; paid, it closes.
        run.tap(run.view("Confirm top-up"))
        assertTrue(!confirm.isFinishing)
        run.payments().answer = app.payment3.CheckoutState(app.data.CheckoutSession(app.model.AccountId.DEFAULT, null, null, null, null))
            .apply { status = app.data.PaymentStatus.SUCCESS }
        run.tap(run.view("Confirm top-up"))
        assertEquals(500L, run.payments().paid.last().amount.value)
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun sendCreditFindsTheBackendsDriverAndSendsHimTheAmountTyped() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.openCredit(main)
        // anna's profile (405) names the account credit is sent to: Send credit shows; the search opens over the main screen.
        run.tap(run.view("Send credit"))
        main.window.decorView.findViewWithTag<android.widget.EditText>("searchInput").setText("0002")
        val found = main.window.decorView.findViewWithTag<RecyclerView>("recipients")
        fun ben() = found.apply { measure(0, 0); layout(0, 0, 1000, 2000) }.let { l -> (0 until l.childCount).map { l.getChildAt(it) as TextView } }
            .firstOrNull { it.text.startsWith("Ben Stone") }
        run.await { ben() != null }
        run.tap(ben()!!)
        // The transfer form: 3 EUR to Ben; the backend's transfer call (its stand-in) says not done unless told, and the form says so.
        assertTrue(run.view("Ben Stone  +4915100000002").isShown)
        main.findViewById<android.widget.EditText>(R.id.send_credit_amount).setText("3")
        val send = main.findViewById<View>(R.id.send_credit_send)
        fun said(text: String) = run.views(main.window.decorView).any { it is TextView && it.isShown && it.text.toString() == text }
        run.tap(send)
        val transfers = (run.app.appContext().screenSession.y0.h.get() as qd.b_2).a as backend.Transfers
        assertEquals(300L, transfers.sent.single().b.a)
        assertEquals(app.model.AccountId(21L), transfers.sent.single().a)
        assertTrue(said("The credit was not sent"))
        transfers.answer = B7.N4_2.SUCCESS
        run.tap(send)
        assertTrue(said("Credit sent") && !send.isEnabled)
    }

    @Test
    fun theStripePayoutSectionShowsItsSetupWhoseConnectOpensTheAccountsPage() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.openCredit(main)
        // anna's profile has the Stripe payout on: its section lists; tapped, its setup shows over the main screen.
        run.tap(run.view("Payout stripe"))
        val connect = main.window.decorView.findViewWithTag<View>("stripeButton")
        assertTrue(connect.isShown)
        // Refused (no address told; the refusal goes to RxJava's error handler, as the first commit hands it): no page opens, the setup stays.
        val handler = io.reactivex.rxjava3.plugins.RxJavaPlugins.getErrorHandler()
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { }
        try { run.tap(connect) } finally { io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(handler) }
        assertTrue(run.follow() == null && connect.isShown)
        // Connect asks the backend's payout account call (its stand-in, told an address here) and opens that page.
        ((run.app.appContext().sessionComponents as app.session.di.SessionComponents).payoutAccounts as backend.PayoutAccounts).answer = "https://connect.example/setup"
        run.tap(connect)
        val page = run.follow()!!
        assertEquals("https://connect.example/setup", org.robolectric.Shadows.shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun thePayoutSectionListsTheServersPayoutAccountWhoseTapOpensItsDocuments() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.openCredit(main)
        // anna's profile (405) names her payout account: the Payout section lists; tapped, its documents screen opens over the main screen.
        run.tap(run.view("Payout"))
        assertTrue(main.host.screens.last() is app.driver.details.OrderDocumentsPresenter)
        assertTrue(run.view("iban  DE89370400440532013000").isShown)
        // Change opens them for editing (edit mode): the button saves then.
        run.tap(run.view("Change"))
        assertTrue(run.view("Save").isShown)
    }

    /**
     * The top-up screen of the wallet's option [method] (from the credit screen's Add credit); a method that asks for the
     * driver's account with its provider first is given [account] in the step shown over the main screen.
     */
    private fun DriverRun.topUpScreen(main: DriverMainActivity, method: String, account: String? = null): Activity {
        openCredit(main)
        tap(addCredit(main))
        follow()
        tap(view(method))
        account?.let {
            main.findViewById<android.widget.EditText>(R.id.provider_account_details).setText(it)
            tap(main.findViewById(R.id.provider_account_save))
        }
        val topUp = follow()!!
        account?.let { assertTrue(view("Account: $it").isShown) }
        return topUp
    }

    /** A top-up of 5 EUR by the wallet's option [method] (its [account] given as [topUpScreen] does), to its confirmation. */
    private fun DriverRun.topUpBy(main: DriverMainActivity, method: String, account: String? = null): Activity {
        val topUp = topUpScreen(main, method, account)
        type(R.id.top_up_amount, "5")
        tap(topUp.findViewById(R.id.top_up_continue))
        return follow()!!
    }

    /** Confirm tapped while the payments stand-in answers [state] (processing, at the provider's [page]); what the app opens then. */
    private fun DriverRun.confirmAnswered(state: (CheckoutState, String) -> Any, page: String): Activity? {
        payments().answer = state(CheckoutState(CheckoutSession(AccountId.DEFAULT, null, null, null, null)).apply { status = PaymentStatus.PROCESSING }, page)
        tap(view("Confirm top-up"))
        return follow()
    }

    @Test
    fun aPixTopUpAsksForThePixAccountThenShowsTheProvidersCodeToPayWith() = DriverRun().use { run ->
        val confirm = run.topUpBy(run.toMainScreen(), "By pix", "driver@pix.example")
        // Unpaid (the stand-in reaches no provider): nothing opens. The provider's code answered, its screen shows it.
        run.tap(run.view("Confirm top-up"))
        assertEquals(null, run.follow())
        val page = run.confirmAnswered(::PixCheckout, "00020126-pix-code")!!
        assertTrue(run.view("00020126-pix-code").isShown)
        // Closed (back: the code is paid outside the app), the page's end reaches the top-up, which ends: the confirmation closes.
        @Suppress("DEPRECATION") page.onBackPressed()
        run.finished()
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun aPixTopUpsChangeOfMethodOpensThePixDetailsWhoseSavedAccountTheTopUpThenShows() = DriverRun().use { run ->
        val topUp = run.topUpScreen(run.toMainScreen(), "By pix", "driver@pix.example")
        // Change payment method opens the Pix details: the Pix account's form, its key types listed; the row tapped is the one picked.
        run.tap(topUp.findViewById(R.id.top_up_change))
        val details = run.follow()!!
        assertEquals(com.lanviren.taxi.android.presentation.pix.PixDetailsActivity::class.java, details.javaClass)
        run.tap(run.view("CNPJ"))
        run.await { run.view("CNPJ").isSelected && !run.view("CPF").isSelected }
        // The account saved closes it, and the top-up screen shows it.
        details.findViewById<android.widget.EditText>(R.id.provider_account_details).setText("12345678000190")
        run.tap(details.findViewById(R.id.provider_account_save))
        assertTrue(details.isFinishing)
        run.await { run.views(topUp.window.decorView).any { it is TextView && it.text.toString() == "Account: 12345678000190" } }
    }

    @Test
    fun aRahalTopUpAsksForTheRahalAccountThenOpensTheProvidersCheckPage() = DriverRun().use { run ->
        run.topUpBy(run.toMainScreen(), "By rahal", "0912345678")
        val page = run.confirmAnswered(::RahalCheckout, "https://rahal.example/check")!!
        assertEquals("https://rahal.example/check", shadowOf(page.findViewById<android.webkit.WebView>(R.id.id_7f0900cd)).lastLoadedUrl)
    }

    @Test
    fun anMtnTopUpAsksForTheMobileMoneyAccountThenOpensTheProvidersPaymentPageWhoseEndClosesTheConfirmation() = DriverRun().use { run ->
        val confirm = run.topUpBy(run.toMainScreen(), "By mtn", "+233200000001")
        val page = run.confirmAnswered(::MobileMoneyCheckout, "https://mtn.example/pay")!!
        assertEquals("https://mtn.example/pay", shadowOf(run.views(page.window.decorView).filterIsInstance<android.webkit.WebView>().single()).lastLoadedUrl)
        // The page ends well (RESULT_OK, as at the provider's return): the top-up goes on as paid, the confirmation closes.
        assertTrue(!confirm.isFinishing)
        page.setResult(Activity.RESULT_OK)
        page.finish()
        run.finished()
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun aGoPayTopUpOpensTheProvidersPaymentPage() = DriverRun().use { run ->
        val confirm = run.topUpBy(run.toMainScreen(), "By gopay")
        val open = confirm.findViewById<View>(R.id.confirmation_open)
        // GoPay's answer: processing at its page, which the confirmation offers and opens outside the app.
        run.confirmAnswered(::GopayCheckout, "https://gopay.example/pay")
        run.tap(open)
        assertEquals("https://gopay.example/pay", shadowOf(run.app).nextStartedActivity.dataString)
    }
}
