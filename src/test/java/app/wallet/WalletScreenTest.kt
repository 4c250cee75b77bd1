package app.wallet

import app.data.PaymentMethod
import app.data.Region
import app.driver.details.CreditPresenter
import app.driver.details.PaymentActionHandler
import app.driver.details.WalletTopUpPresenter
import app.data.ContactList
import app.data.PaymentMethod3
import app.model.PayoutRecord
import app.model.PayoutType
import app.events.BalanceUpdateEvent
import app.events.LocationStatusModel
import app.groups.PaymentGroup
import app.rx.bridge.SingletonHolder
import app.model.AccountId
import app.model.CurrencyCode
import com.lanviren.taxi.android.presentation.topup.TopUpActivity
import org.robolectric.Shadows.shadowOf
import app.model.Money
import app.payment.ChatEventSource
import app.session.SessionManager2
import app.ui.events.TopUpEventType
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.view.DriverMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.widget.EditText
import app.cards.ActionEvent
import app.cards.ActionType
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity
import com.lanviren.taxi.driver.R
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import com.stripe.android.stripecardscan.payment.ml.SsdOcr
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.cards.FilterNode
import app.cards.FilterNodeSource
import app.data.CheckoutSession
import app.data.PaymentStatus
import app.payment3.CheckoutState
import app.topup.TopUpPresenter
import backend.Payments
import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity
import registry.PaymentDataSource

@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {
    private val activity = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
    private val session = (activity.application as DriverApp).appContext().sessionManager as SessionManager2

    /** The server's balance (265): none, 0 EUR. */
    private fun noBalance() = session.dispatch(app.data.TransactionBatch().apply { transactions = arrayListOf<Any>(app.data.Transaction().apply { generation = 1L; currency = CurrencyCode.EUR; amount = 0L; time = System.currentTimeMillis() }) })

    /** The driver opens the shown side menu and taps its Credit row. */
    private fun openWallet(): CreditPresenter {
        activity.findViewById<android.view.View>(R.id.main_menu_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        views(activity.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().forEach { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }
        tap("Credit")
        return activity.host.screens.last() as CreditPresenter
    }

    private fun views(view: android.view.View): List<android.view.View> = listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Taps the main screen's shown view with this text (or its frame). */
    private fun tap(text: String, frame: Boolean = false) {
        val view = views(activity.window.decorView).first { it is android.widget.TextView && it.text.toString() == text }
        (if (frame) view.parent as android.view.View else view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theWalletListsPaymentMethodsPayoutStripePayoutAndHistory() {
        noBalance()
        session.driverProfile = ContactList().apply {
            payouts = arrayListOf(PayoutRecord("p1", "details", PayoutType.PAYOUT))
            stripePayoutEnabled = true
        }
        val wallet = openWallet()
        val offer = AccountId(1L)
        val card = AccountId(2L)
        // The wallet's accounts as the backend lists them, then the session's profile update.
        wallet.balanceRouter.accounts.e(listOf(PaymentGroup("g", listOf(offer),
            mapOf(PaymentMethod3.BY_CARD to mapOf(Region("EUR") to arrayListOf(card))))))
        session.orderEvents.emit(SingletonHolder.INSTANCE)
        fun sections() = (wallet.states[BalanceUpdateEvent.SET_ITEMS] as List<*>).map { (it as LocationStatusModel).status }
        assertEquals(listOf(WalletSection.PAYMENT_METHODS, WalletSection.PAYOUT, WalletSection.PAYOUT_STRIPE,
            WalletSection.TRANSACTION_HISTORY), sections())
        // A profile with no payout record (another type's only) and no Stripe payout lists neither section.
        session.driverProfile = ContactList().apply { payouts = arrayListOf(PayoutRecord("w1", "details", PayoutType.WASL)) }
        session.orderEvents.emit(SingletonHolder.INSTANCE)
        assertEquals(listOf(WalletSection.PAYMENT_METHODS, WalletSection.TRANSACTION_HISTORY), sections())
        assertEquals(listOf(card), wallet.officeList)
        assertEquals(listOf(offer), wallet.creditOffers)
    }

    @Test
    fun topUpWithoutOffersPointsToTheOffice() {
        noBalance()
        val wallet = openWallet()
        // The backend lists no wallet accounts.
        wallet.balanceRouter.accounts.e(emptyList<Any>())
        tap("Add credit", frame = true)
        assertTrue(wallet.states.containsKey(BalanceUpdateEvent.SHOW_ADD_CREDIT_IN_OFFICE_NOTIFICATION))
    }

    /** With no balance, the driver tops up a wallet whose accounts the backend lists as [group]: the credit screen shows their offers. */
    private fun topUpWith(group: PaymentGroup): CreditPresenter {
        noBalance()
        session.driverProfile = ContactList().apply { currency = CurrencyCode.EUR }
        val wallet = openWallet()
        wallet.balanceRouter.accounts.e(listOf(group))
        tap("Add credit", frame = true)
        return wallet
    }

    /** The driver picks [account] on the option list: the chain goes on with its method. */
    private fun pick(account: AccountId) {
        optionList().apply { selected = account }.finish()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The group's option list opens in its own activity (NavigationConsumer 5), which shows the list screen. */
    private fun optionList(): app.screen.OperationListScreen {
        val started = shadowOf(activity).nextStartedActivityForResult
        return Robolectric.buildActivity(com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity::class.java, started.intent).setup().get().screen as app.screen.OperationListScreen
    }

    /** The option list closed with none picked ends the top-up: no top-up screen opens without a method and region. */
    @Test
    fun theTopUpOptionListClosedWithNonePickedOpensNoTopUpScreen() {
        val mPesa = AccountId(2L)
        topUpWith(PaymentGroup("g", listOf(mPesa), mapOf(PaymentMethod3.BY_MPESA to mapOf(Region("EUR") to arrayListOf(mPesa)))))
        optionList().finish()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    /** Changing a Pix top-up's method asks for its Pix account again: the Pix details open. */
    @Test
    fun changingAPixTopUpsMethodOpensItsPixDetails() {
        noBalance()
        val pixAccount = AccountId(3L)
        val group = PaymentGroup("g", listOf(pixAccount), mapOf(PaymentMethod3.BY_PIX to mapOf(Region("EUR") to arrayListOf(pixAccount))))
        val request = ChatEventSource().apply {
            accountId = AccountId.DEFAULT; region = Region("EUR"); currencyCode = "EUR"; methodType = region
            method = PaymentMethod.BY_PIX; this.group = group; paymentGroup = group; methods = group
        }
        (PaymentActionHandler(openWallet(), 8).apply(request) as qh.ResultValue).n()
        val topUp = Robolectric.buildActivity(TopUpActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent)
            .setup().get().screen as WalletTopUpPresenter
        topUp.dispatch(ActionEvent(ActionType.CHANGE_METHOD_CLICKED, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.lanviren.taxi.android.presentation.pix.PixDetailsActivity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    /** A top-up of 500 by the given method, with no balance, as the top-up task opens its confirmation (its request as the credit screen builds it). */
    private fun openConfirmation(method: PaymentMethod): TopUpPresenter {
        noBalance()
        val request = ChatEventSource().apply {
            accountId = AccountId.DEFAULT; region = Region("EUR"); this.method = method; currencyCode = "EUR"
            methods = PaymentGroup("g", listOf<Any>(), mapOf<Any, Any>())
        }
        val runner = session.sessionComponents.screens.runner
        runner.executor.execute(openWallet(), app.task.TopUpTask(runner, request, null, Money(500L, CurrencyCode.EUR), 2),
            app.screen.factory.NavigationConsumer(runner, 2)).n()
        return Robolectric.buildActivity(TopUpConfirmationActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get().screen as TopUpPresenter
    }

    /** The payments stand-in the wallet's repository reaches. */
    private val payments get() = (session.walletComponent.paymentRepository.dataSource as PaymentDataSource).service.client.api as Payments

    /** The stand-in answers with what [answer] makes of a new checkout state, and the driver confirms. */
    private fun confirmAnswered(confirm: TopUpPresenter, answer: (CheckoutState) -> Any) {
        payments.answer = answer(CheckoutState(CheckoutSession(AccountId.DEFAULT, null, null, null, null)))
        confirm.onEvent(FilterNode(FilterNodeSource.CONFIRM_TOP_UP, null))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRejectedTopUpLeavesTheConfirmationOpenToTryAgain() {
        val confirm = openConfirmation(PaymentMethod.BY_MPESA)
        confirmAnswered(confirm) { it.apply { status = PaymentStatus.REJECTED; errorCode = "card_declined" } }
        assertEquals(1, payments.paid.size)
        assertTrue(!confirm.isClosing)
        assertEquals(true, confirm.states[TopUpEventType.ENABLE_CONFIRM])
        // Tried again, the same order is paid, and paid closes the confirmation.
        confirmAnswered(confirm) { it.apply { status = PaymentStatus.SUCCESS } }
        assertEquals(listOf("order-1", "order-1"), payments.paid.map { it.orderId })
        assertTrue(confirm.isClosing)
    }

    /** A card payment in progress with no 3-D Secure page fails ("3DS url is empty"), logged, and leaves the confirmation open. */
    @Test
    fun aCardTopUpWithNo3dsPageFailsAndLeavesTheConfirmationOpen() {
        val confirm = openConfirmation(PaymentMethod.BY_CARD)
        confirmAnswered(confirm) { threeds.ExtendedCheckout(it.apply { status = PaymentStatus.PROCESSING }, "") }
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().any { it.throwable?.message == "3DS url is empty on wallet topUp." })
        assertTrue(!confirm.isClosing)
        assertEquals(true, confirm.states[TopUpEventType.ENABLE_CONFIRM])
    }

    /** A Pix payment in progress goes on in the code-payment activity, which shows the Pix payment screen for it. */
    @Test
    fun aPixTopUpInProgressOpensItsPaymentScreen() {
        val confirm = openConfirmation(PaymentMethod.BY_PIX)
        confirmAnswered(confirm) { pix.PixCheckout(it.apply { status = PaymentStatus.PROCESSING }, "https://pix.example/pay") }
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity::class.java, started)
            .setup().get().screen as app.topup.PaymentScreen
        assertEquals(app.data.PaymentMethod3.BY_PIX, screen.method)
        assertEquals("https://pix.example/pay", screen.code)
    }

    /** A Fawry payment in progress goes on in the code-payment activity too, on the Fawry payment screen. */
    @Test
    fun aFawryTopUpInProgressOpensItsPaymentScreen() {
        val confirm = openConfirmation(PaymentMethod.BY_FAWRY)
        confirmAnswered(confirm) { fawry.FawryCheckout(it.apply { status = PaymentStatus.PROCESSING }, "fawry-ref-7") }
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity::class.java, started)
            .setup().get().screen as app.topup.PaymentScreen
        assertEquals(app.data.PaymentMethod3.BY_FAWRY, screen.method)
        assertEquals("fawry-ref-7", screen.code)
    }

    /** Continue takes only an amount within the top-up's minimum and limit (which nothing in the program sets yet). */
    @Test
    fun aTopUpAmountOutsideItsMinimumOrLimitIsRefused() {
        val mPesa = AccountId(2L)
        topUpWith(PaymentGroup("g", listOf(mPesa), mapOf(PaymentMethod3.BY_MPESA to mapOf(Region("EUR") to arrayListOf(mPesa)))))
        pick(mPesa)
        val topUp = Robolectric.buildActivity(TopUpActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent)
            .setup().get().screen as WalletTopUpPresenter
        topUp.minAmount = Money(100L, CurrencyCode.EUR)
        topUp.maxAmount = Money(1000L, CurrencyCode.EUR)
        topUp.dispatch(ActionEvent(ActionType.AMOUNT_CHANGED, 50L))
        topUp.dispatch(ActionEvent(ActionType.CONTINUE_CLICKED, null))
        assertSame(topUp.minAmount, topUp.states[TopUpEventType.SHOW_ERROR_MINIMAL_VALUE])
        topUp.dispatch(ActionEvent(ActionType.AMOUNT_CHANGED, 5000L))
        topUp.dispatch(ActionEvent(ActionType.CONTINUE_CLICKED, null))
        assertSame(topUp.maxAmount, topUp.states[TopUpEventType.SHOW_ERROR_TOP_UP_LIMIT])
    }

    /** A wallet whose card option is its card account. */
    private val cardGroup = PaymentGroup("g", listOf(AccountId(2L)), mapOf(PaymentMethod3.BY_CARD to mapOf(Region("EUR") to arrayListOf(AccountId(2L)))))

    /** A stored accepted card of the top-up's card accounts is shown on the top-up screen, an amount enables Continue, and changing the card opens the saved cards. */
    @Test
    fun aCardTopUpShowsTheStoredCardOfItsCardAccounts() {
        val wallet = topUpWith(cardGroup)
        val card = app.payment3.CardListItem(app.payment3.CardInfo("c1", AccountId(2L), null, "4242", B7.CardStatus.ACCEPTED), "Visa", "4242")
            .apply { data = cards.CardDetails("Visa 4242", model.CardData(500L, "EUR"), false) }
        (wallet.balanceState.service as app.doh.EntryStore).cards.cards[AccountId(2L)] = card
        pick(AccountId(2L))
        val topUpActivity = Robolectric.buildActivity(TopUpActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        val topUp = topUpActivity.screen as WalletTopUpPresenter
        assertSame(card, topUp.card)
        topUp.dispatch(ActionEvent(ActionType.AMOUNT_CHANGED, 500L))
        assertEquals(true, topUp.states[TopUpEventType.ENABLE_CONTINUE])
        topUp.dispatch(ActionEvent(ActionType.CHANGE_METHOD_CLICKED, null))
        val cardsIntent = shadowOf(topUpActivity).nextStartedActivityForResult.intent
        assertEquals(CreditCardsActivity::class.java.name, cardsIntent.component!!.className)
        val cards = Robolectric.buildActivity(CreditCardsActivity::class.java, cardsIntent).setup().get()
        assertEquals(listOf(AccountId(2L)), (cards.screen as app.web.PagesScreen).pages)
    }

    @Test
    fun aCardTopUpWithoutACardOpensTheCardFormWhoseScannerFillsTheNumber() {
        // No accepted card for the top-up's card accounts: the add-card step opens the card form.
        topUpWith(cardGroup)
        pick(AccountId(2L))
        val formIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(AddCreditCardActivity::class.java.name, formIntent.component!!.className)
        val form = Robolectric.buildActivity(AddCreditCardActivity::class.java, formIntent).setup().get()
        assertEquals(listOf(AccountId(2L)), (form.screen as app.screen.OperationListScreen).operations)

        // The form's scan button opens the scanner; the number it reads on 3 frames goes into the form.
        form.findViewById<android.view.View>(R.id.card_form_scan).performClick()
        val scan = shadowOf(form).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(CardScanActivity::class.java, scan.intent).setup().get()
        val frame = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)
        SsdOcr.set(frame, "4242424242424242")
        repeat(3) { scanner.B().h(frame); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        shadowOf(form).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        assertEquals("4242 4242 4242 4242", form.findViewById<EditText>(R.id.card_form_number).text.toString())
    }

    /** Send credit: the search type button's dialog offers both types, each choice named as the type it picks: plate search, then phone search again. */
    @Test
    fun theSendCreditSearchTypeDialogOffersBothSearchTypes() {
        noBalance()
        session.activeTariff = app.data.ConfigHolder().apply { accountId = AccountId(7L) }
        openWallet()
        tap("Send credit")
        val search = activity.host.screens.last() as app.driver.details.RecipientSearchPresenter
        val view = (search.createdView as app.ui.presenter.ScreenPresenter).view as recipients.RecipientsScreenModel
        val picked = listOf(android.app.AlertDialog.BUTTON_POSITIVE, android.app.AlertDialog.BUTTON_NEUTRAL).map { button ->
            view.searchTypeButton.clicks.e(Unit)
            val choice = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(button)
            choice.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            choice.text.toString() to search.searchType
        }
        assertEquals(listOf("Vehicle number" to app.domain.SearchType.BY_VEHICLE_NUMBER, "Phone number" to app.domain.SearchType.BY_PHONE_NUMBER), picked)
    }
}
