package app.wallet

import android.app.Activity
import android.widget.EditText
import app.data.CheckoutSession
import app.data.PaymentStatus
import app.model.AccountId
import app.payment3.CheckoutState
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity
import com.lanviren.taxi.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.DriverRun

/** The wallet's card jobs as a driver does them on the shown windows, from the launcher, with the dispatch and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
class CardJobsTest {
    @Test
    fun theWalletsPaymentMethodsRowOpensTheSavedCardsOfItsCardAccounts() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.tap(run.menuRow(main, "Credit"))
        // The backend's wallet has a card option (account 11): the Payment methods row lists; tapped, the saved cards open.
        run.tap(run.view("Payment methods"))
        val cards = run.follow() as CreditCardsActivity
        assertEquals(listOf(AccountId(11L)), (cards.screen as app.web.PagesScreen).pages)
        // No card is saved for it (no message carries one): the screen says so.
        assertTrue(run.view("No saved cards").isShown)
    }

    /**
     * The card top-up as the driver walks it with no saved card, with the card typed on the form, paid with its CVV; the bank
     * answering that 3-D Secure is needed: the confirmation and the bank's page it opens.
     */
    private fun toThe3DSecurePage(run: DriverRun): Pair<Activity, Activity> {
        val main = run.toMainScreen()
        run.tap(run.menuRow(main, "Credit"))
        run.tap(run.addCredit(main))
        run.follow()
        // No saved card for the card option's account: the top-up's add-card step opens the card form.
        run.tap(run.view("By card"))
        val form = run.follow() as AddCreditCardActivity
        fun type(id: Int, text: String) = run.shown.findViewById<EditText>(id).apply { setText(text) }.also { run.await { true } }.text.toString()
        assertEquals("4242 4242 4242 4242", type(R.id.card_form_number, "4242424242424242"))
        assertEquals("123", type(R.id.card_form_cvv, "12345"))
        // Add card: the form closes, and the top-up by card opens with that card; 5 EUR turns Continue on.
        run.tap(run.view("Add card"))
        assertTrue(form.isFinishing)
        val topUp = run.follow()!!
        assertTrue(run.view("Card: * 4242").isShown)
        type(R.id.top_up_amount, "5")
        run.tap(topUp.findViewById(R.id.top_up_continue))
        val confirm = run.follow()!!
        // Confirm asks for the saved card's CVV; the payment carries the card and the CVV typed, unpaid: the confirmation stays.
        run.tap(run.view("Confirm top-up"))
        type(R.id.confirmation_cvv, "321")
        run.tap(run.view("Confirm top-up"))
        val payments = run.payments()
        assertEquals("4242", ((payments.paid.last().card as app.payment3.CardListItem).value as app.payment3.CardInfo).lastDigits)
        assertEquals("321", payments.paid.last().cvv)
        assertTrue(!confirm.isFinishing)
        // The bank's answer asks for 3-D Secure: its page opens.
        val state = { status: PaymentStatus -> CheckoutState(CheckoutSession(AccountId.DEFAULT, null, null, null, null)).apply { this.status = status } }
        payments.answer = threeds.ExtendedCheckout(state(PaymentStatus.PROCESSING), "https://bank.example/3ds")
        run.tap(confirm.findViewById(R.id.confirmation_confirm))
        val page = run.follow()!!
        assertEquals("https://bank.example/3ds", shadowOf(page.findViewById<android.webkit.WebView>(R.id.id_7f0900cd)).lastLoadedUrl)
        return confirm to page
    }

    @Test
    fun aCardTopUpWithNoSavedCardTakesTheCardTypedOnTheFormAndPaysWithItsCvvOrOnThe3DSecurePageThatEndsWell() = DriverRun().use { run ->
        val (confirm, page) = toThe3DSecurePage(run)
        // The bank's page ends well (it finishes with RESULT_OK, as at the bank's return): the top-up goes on as paid, the confirmation closes.
        page.setResult(Activity.RESULT_OK)
        page.finish()
        run.finished()
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun a3DSecurePageClosedWithoutAResultGoesBackToTheConfirmationWithNothingPaid() = DriverRun().use { run ->
        val (confirm, page) = toThe3DSecurePage(run)
        // Back on the bank's page closes it without a result (CANCEL_3DS): the confirmation is in front, open, and its Confirm pays again.
        @Suppress("DEPRECATION") page.onBackPressed()
        run.finished()
        assertTrue(run.shown === confirm && !confirm.isFinishing)
        run.tap(confirm.findViewById(R.id.confirmation_confirm))
        assertTrue(run.follow() is Card3DSecureActivity)
    }
}
