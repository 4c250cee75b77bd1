package app.wallet

import android.widget.EditText
import app.model.AccountId
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity
import com.lanviren.taxi.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @Test
    fun aCardTopUpWithNoSavedCardOpensTheCardFormWhichFormatsTheNumberAndCutsTheCode() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.tap(run.menuRow(main, "Credit"))
        run.tap(run.addCredit(main))
        run.follow()
        // No saved card for the card option's account: the top-up's add-card step opens the card form.
        run.tap(run.view("By card"))
        val form = run.follow() as AddCreditCardActivity
        fun type(id: Int, text: String) = form.findViewById<EditText>(id).apply { setText(text) }.also { run.await { true } }.text.toString()
        assertEquals("4242 4242 4242 4242", type(R.id.card_form_number, "4242424242424242"))
        assertEquals("123", type(R.id.card_form_cvv, "12345"))
    }
}
