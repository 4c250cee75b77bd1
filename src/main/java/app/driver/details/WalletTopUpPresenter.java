/*
 * Drives a wallet top-up screen for the payment method carried in args. injectDependencies fills
 * the use-case and gateway fields from the app component; onStart sends the initial view events,
 * always subscribes to the cards-account and wallet-account streams, then starts the chain for the
 * chosen method. onEvent dispatches view actions by ordinal: going back, a method-specific flow,
 * amount entry, continue, and a text action whose payload is ignored. Amount entry stores the
 * amount, refreshes the continue button and requests a prepared top-up; continue checks the amount
 * against minAmount and maxAmount before running a TopUpTask. Every produced handle is passed to
 * the inherited scheduler field.
 */
package app.driver.details;

import app.adapters.ApplePayFunction;
import app.adapters.DanaFunction;
import app.adapters.FawryFunction;
import app.adapters.GoPayFunction;
import app.adapters.MobileMoneyFunction;
import app.adapters.PaymentMapper;
import app.adapters.PaymentRepository;
import app.adapters.PixFunction;
import app.adapters.RahalFunction;
import app.analytics.Analytics;
import app.context.AppContext;
import app.currency.CurrencyMapper;
import app.data.PaymentMethod;
import app.data.PaymentMethod3;
import app.data.Region;
import app.di.AppComponent;
import app.dispatch2.MessageCollector;
import app.presentation.Presenter;
import app.format.CreditFormatter;
import app.doh.BackgroundClientHolder;
import app.doh.PaymentMethodService;
import app.doh.EntryStore;
import app.doh.FawryAccountStore;
import app.doh.MobileMoneyAccountStore;
import app.doh.DohClient;
import app.doh.RahalAccountStore;
import app.doh.Resolver;
import app.doh.WalletRegistry;
import app.doh.AccountLookup;
import app.init.Initializer;
import app.model.AccountId;
import app.model.CurrencyCode;
import app.model.Money;
import app.mvp.Action;
import app.ui.ViewHost;
import app.payment3.CardListItem;
import app.ride.state.ChatRepository;
import app.screen.ScreenPresenter;
import app.screen.factory.NavigationConsumer;
import app.storage.WalletEntries;
import app.storage.WalletSet;
import app.repository.CardRepository;
import app.task.TopUpTask;
import app.ui.state.ModelFactory;
import app.topup.TopUpEventHandler;
import app.topup.TopUpStepHandler;
import app.wallet.ComponentFactory;
import app.ui.events.TopUpEventType;
import app.ui.factory.ActionRunner;
import app.holders.ServiceHolder;
import app.payment.ChatEventSource;
import app.groups.PaymentGroup;
import app.cards.ActionEvent;
import app.cards.ActionType;

import java.util.ArrayList;
import java.util.Collection;

public final class WalletTopUpPresenter extends SessionScreen {
    /**
     * Carries the payment method, region, payment group and the cards and wallet account ids;
     * every branch in onStart and onEvent keys off its method field.
     */
    public final ChatEventSource args;
    /**
     * The use cases and gateways below are assigned only in injectDependencies, and onStart and
     * onEvent dereference them, so that method must have run before either.
     */
    public ActionRunner interactor;
    public ServiceLocator cardUseCase;
    public ChatRepository walletUseCase;
    public PaymentRepository cardsGateway;
    public PaymentRepository submitGateway;
    public ServiceHolder applePayUseCase;
    public ServiceLocator pixUseCase;
    public ServiceLocator mobileMoneyUseCase;
    public CreditFormatter goPayUseCase;
    public CreditFormatter danaUseCase;
    public ServiceHolder zainCashUseCase;
    public CreditFormatter rahalUseCase;
    public ServiceHolder fawryUseCase;
    /**
     * Selected card; a null card keeps the continue button off for BY_CARD, and it is passed
     * unchanged to prepareTopUp and TopUpTask.
     */
    public CardListItem card;
    /**
     * Set from the payload of action ordinal 2; while it is null, ordinal 3 returns without doing
     * anything.
     */
    public Money amount;
    /**
     * Optional lower and upper bounds checked on continue; a null bound skips the check on that
     * side.
     */
    public Money minAmount;
    public Money maxAmount;
    public Money fee;

    public WalletTopUpPresenter(AppContext context, ChatEventSource topUpEventSource) {
        super(context);
        this.args = topUpEventSource;
        // Tracked once per presenter instance, only when args carries the card payment method.
        if (topUpEventSource.method == PaymentMethod.BY_CARD) {
            Analytics.track("Wallet_CardTopupChosen");
        }
        this.queue = new ModelFactory(5);
    }

    @Override
    public final void onStart() {
        // super.onStart runs before any event is sent. The three events then set the currency
        // derived from args.region, draw the back button as a cross, and pass false for the
        // continue-button text.
        super.onStart();
        sendEvent(TopUpEventType.SET_CURRENCY, CurrencyMapper.toCode(this.args.region));
        sendEvent(TopUpEventType.SHOW_BACK_AS_CROSS, Boolean.TRUE);
        sendEvent(TopUpEventType.SET_CONTINUE_BUTTON_TEXT, Boolean.FALSE);
        // Cards-account chain: the registry's current entries together with its updates feed a
        // MessageCollector keyed by the cards account id and currency, then TopUpEventHandler 8,
        // and the end of the chain gets a consumer built from TopUpEventHandler 9 and the shared
        // error callback.
        final PaymentRepository paymentRepository = this.cardsGateway;
        AccountId accountId = this.args.cardsAccountId;
        CurrencyCode code = CurrencyMapper.toCode(this.args.region);
        WalletEntries walletEntries = ((WalletRegistry) paymentRepository.source).entries;
        qh.k entries = walletEntries.updates.observe(walletEntries.items.values());
        MessageCollector collector = new MessageCollector(paymentRepository, accountId, code, 21);
        // These getClass() calls discard their result; they only throw NullPointerException early
        // if the receiver is null.
        entries.getClass();
        qh.k collected = d3.g_2.w(new Dh.F_2(entries, collector, 3));
        TopUpEventHandler eachHandler = new TopUpEventHandler(this, 8);
        collected.getClass();
        qh.k filter = d3.g_2.w(new Dh.F_2(collected, eachHandler, 3));
        TopUpEventHandler topUpEventHandler = new TopUpEventHandler(this, 9);
        Of.c_2 onError = vh.e_2.f;
        vh.b_2 onComplete = vh.e_2.c;
        filter.getClass();
        Dh.F0_2 subscribe = new Dh.F0_2(topUpEventHandler, onError);
        filter.f(subscribe);
        // Wallet-account chain, built the same way from the wallet repository's stream with
        // collector variant 20 and handler 10, but with no middle handler.
        final ChatRepository chatRepository = this.walletUseCase;
        AccountId walletAccountId = this.args.walletAccountId;
        CurrencyCode code2 = CurrencyMapper.toCode(this.args.region);
        qh.k walletItems = chatRepository.observe();
        MessageCollector walletCollector = new MessageCollector(chatRepository, walletAccountId, code2, 20);
        walletItems.getClass();
        qh.k walletCollected = d3.g_2.w(new Dh.F_2(walletItems, walletCollector, 3));
        TopUpEventHandler walletHandler = new TopUpEventHandler(this, 10);
        walletCollected.getClass();
        Dh.F0_2 walletSubscriber = new Dh.F0_2(walletHandler, onError);
        walletCollected.f(walletSubscriber);
        // Both account consumers go to the scheduler in one call, so the two chains are registered
        // whatever the payment method.
        this.scheduler.b(new rh.c_2[]{subscribe, walletSubscriber});
        // Method-specific setup follows; a method matched by none of the branches gets only the
        // two account chains above.
        sendEvent(TopUpEventType.SET_TOP_UP_TYPE, this.args.method);
        if (this.args.method == PaymentMethod.BY_CARD) {
            // Card branch: the current card values and the live updates are combined into one
            // stream delivered to handler 11.
            CardRepository walletSet = ((EntryStore) this.cardUseCase.source).cards;
            Qh.h_2 updates = walletSet.updates;
            Collection[] values = {walletSet.cards.values()};
            updates.getClass();
            qh.k obsZero = qh.k.o(values);
            qh.k cards;
            // An empty initial set emits only the live updates
            if (obsZero == d3.g_2.w(Dh.A_2.a)) {
                cards = d3.g_2.w(updates);
            } else {
                cards = qh.k.h(obsZero, updates);
            }
            TopUpEventHandler cardsHandler = new TopUpEventHandler(this, 11);
            cards.getClass();
            Dh.F0_2 cardsSubscriber = new Dh.F0_2(cardsHandler, onError);
            cards.f(cardsSubscriber);
            this.scheduler.b(cardsSubscriber);
        } else if (this.args.method == PaymentMethod.BY_NATIVE_APPLE_PAY || this.args.method == PaymentMethod.BY_STRIPE_APPLE_PAY) {
            ServiceHolder paymentUseCase = this.applePayUseCase;
            PaymentGroup paymentGroup = this.args.paymentGroup;
            Region region = this.args.region;
            PaymentMethod3 paymentMethod3;
            if (this.args.method == PaymentMethod.BY_NATIVE_APPLE_PAY) {
                paymentMethod3 = PaymentMethod3.BY_NATIVE_APPLE_PAY;
            } else {
                paymentMethod3 = PaymentMethod3.BY_STRIPE_APPLE_PAY;
            }
            paymentUseCase.getClass();
            qh.r_2 bindToApplePay = paymentGroup.observeMethod(paymentMethod3, region);
            ApplePayFunction applePayFunction = new ApplePayFunction(paymentUseCase, paymentMethod3, 0);
            bindToApplePay.getClass();
            // The observed method is combined with ApplePayFunction and consumed by handler 12
            // with the shared error and completion callbacks.
            this.scheduler.b(d3.g_2.v(new Eh.k(bindToApplePay, applePayFunction, 0)).o(new TopUpEventHandler(this, 12), onError, onComplete));
            // HIDE_CARD is sent for Apple Pay, GoPay, Dana and Zain Cash, but not for the card
            // branch or for the flows started through helper methods.
            dispatch(TopUpEventType.HIDE_CARD);
        } else if (this.args.method == PaymentMethod.BY_PIX) {
            // Pix, the three mobile-money methods, Fawry and Rahal each delegate to a helper that
            // builds two chains; MTN, M-Pesa and Orange Money share startPaymentFlow and differ
            // only in their PaymentMethod3.
            startPixFlow();
        } else if (this.args.method == PaymentMethod.BY_MTN) {
            startPaymentFlow(PaymentMethod3.BY_MTN);
        } else if (this.args.method == PaymentMethod.BY_MPESA) {
            startPaymentFlow(PaymentMethod3.BY_MPESA);
        } else if (this.args.method == PaymentMethod.BY_ORANGE_MONEY) {
            startPaymentFlow(PaymentMethod3.BY_ORANGE_MONEY);
        } else if (this.args.method == PaymentMethod.BY_FAWRY) {
            startFawryFlow();
        } else if (this.args.method == PaymentMethod.BY_RAHAL) {
            startRahalFlow();
        } else if (this.args.method == PaymentMethod.BY_GOPAY) {
            // GoPay, Dana and Zain Cash repeat the Apple Pay pattern, each with its own use case,
            // mapping function and handler number (13, 14 and 15).
            CreditFormatter externalPaymentUseCase = this.goPayUseCase;
            PaymentGroup paymentGroup = this.args.paymentGroup;
            Region region = this.args.region;
            externalPaymentUseCase.getClass();
            qh.r_2 goPayMethod = paymentGroup.observeMethod(PaymentMethod3.BY_GOPAY, region);
            GoPayFunction goPayFunction = new GoPayFunction(externalPaymentUseCase, 0);
            goPayMethod.getClass();
            this.scheduler.b(d3.g_2.v(new Eh.k(goPayMethod, goPayFunction, 0)).o(new TopUpEventHandler(this, 13), onError, onComplete));
            dispatch(TopUpEventType.HIDE_CARD);
        } else if (this.args.method == PaymentMethod.BY_DANA_E_WALLET) {
            CreditFormatter externalPaymentUseCase2 = this.danaUseCase;
            PaymentGroup paymentGroup = this.args.paymentGroup;
            Region region = this.args.region;
            externalPaymentUseCase2.getClass();
            qh.r_2 danaMethod = paymentGroup.observeMethod(PaymentMethod3.BY_DANA_E_WALLET, region);
            DanaFunction danaFunction = new DanaFunction(externalPaymentUseCase2, 0);
            danaMethod.getClass();
            this.scheduler.b(d3.g_2.v(new Eh.k(danaMethod, danaFunction, 0)).o(new TopUpEventHandler(this, 14), onError, onComplete));
            dispatch(TopUpEventType.HIDE_CARD);
        } else if (this.args.method == PaymentMethod.BY_ZAIN_CASH) {
            ServiceHolder paymentUseCase = this.zainCashUseCase;
            PaymentGroup paymentGroup = this.args.paymentGroup;
            Region region = this.args.region;
            paymentUseCase.getClass();
            qh.r_2 zainMethod = paymentGroup.observeMethod(PaymentMethod3.BY_ZAIN_CASH, region);
            PaymentMapper paymentMapper = new PaymentMapper(paymentUseCase, 0);
            zainMethod.getClass();
            this.scheduler.b(d3.g_2.v(new Eh.k(zainMethod, paymentMapper, 0)).o(new TopUpEventHandler(this, 15), onError, onComplete));
            dispatch(TopUpEventType.HIDE_CARD);
        }
    }

    @Override
    public final Presenter createViewModel(ViewHost viewHost) {
        return new ScreenPresenter(viewHost);
    }

    @Override
    public final void injectDependencies() {
        // Every collaborator comes from the app component; ServiceLocator, CreditFormatter and
        // ServiceHolder instances are constructed over the fetched gateway with an integer
        // argument.
        AppComponent component = component().appComponent;
        ViewHost viewHost = component.hostHolder.viewHost();
        Initializer.init(viewHost);
        Presenter screenPresenter = new ScreenPresenter(viewHost);
        EntryStore entryStore = (EntryStore) component.entryStore.get();
        this.cardUseCase = new ServiceLocator(entryStore, 15);
        this.walletUseCase = component.walletUseCase();
        this.cardsGateway = component.cardsRepository();
        this.submitGateway = component.submitRepository();
        // Apple Pay, Zain Cash and Fawry use ServiceHolder with argument 0, while the
        // ServiceLocator and CreditFormatter use cases each get a distinct number.
        this.applePayUseCase = new ServiceHolder((PaymentMethodService) component.cardGateway.get(), 0);
        this.pixUseCase = new ServiceLocator((DohClient) component.pixGateway.get(), 17);
        this.mobileMoneyUseCase = new ServiceLocator((MobileMoneyAccountStore) component.mobileGateway.get(), 16);
        this.goPayUseCase = new CreditFormatter((BackgroundClientHolder) component.goPayGateway.get(), 25);
        this.danaUseCase = new CreditFormatter((Resolver) component.danaResolver.get(), 24);
        this.zainCashUseCase = new ServiceHolder((AccountLookup) component.zainGateway.get(), 0);
        this.rahalUseCase = new CreditFormatter((RahalAccountStore) component.rahalGateway.get(), 26);
        this.fawryUseCase = new ServiceHolder((FawryAccountStore) component.fawryGateway.get(), 0);
        // The interactor serves both the card branch of ordinal 1 and the continue action.
        this.interactor = component.actionRunnerFactory.actionRunner();
    }

    @Override
    public final void onEvent(Action action) {
        // The switch uses the ActionType ordinal, so reordering that enum's constants changes
        // which branch runs; ordinals above 4 fall to default and do nothing.
        ActionEvent actionEvent = (ActionEvent) action;
        switch (((ActionType) actionEvent.type).ordinal()) {
            case 0:
                goBack();
                return;
            case 1:
                // Card method: records the analytics event, lists the card methods for the region
                // and runs the interactor with a ComponentFactory and NavigationConsumer 1,
                // registering the returned handle.
                if (this.args.method == PaymentMethod.BY_CARD) {
                    Analytics.track("Wallet_CardChanged");
                    ActionRunner actionRunner = this.interactor;
                    ArrayList methods = this.args.paymentGroup.listMethods(PaymentMethod3.BY_CARD, this.args.region);
                    actionRunner.getClass();
                    this.scheduler.b(actionRunner.run(this, new ComponentFactory(16, actionRunner, methods), new NavigationConsumer(actionRunner, 1)).i());
                    return;
                } else if (this.args.method == PaymentMethod.BY_PIX) {
                    // Each remaining method observes its PaymentMethod3, combines it with a
                    // numbered handler, then with a numbered mapper, and ends in another handler;
                    // Apple Pay, GoPay, Dana and Zain Cash reach the final else and do nothing.
                    qh.r_2 pixMethod = this.args.paymentGroup.observeMethod(PaymentMethod3.BY_PIX, this.args.region);
                    TopUpEventHandler topUpEventHandler = new TopUpEventHandler(this, 28);
                    pixMethod.getClass();
                    qh.g_2 wrap = d3.g_2.v(new Eh.k(pixMethod, topUpEventHandler, 0));
                    d3.m_2 mapper = new d3.m_2(11);
                    wrap.getClass();
                    this.scheduler.b(d3.g_2.v(new Bh.n_2(wrap, mapper, 0)).o(new TopUpEventHandler(this, 1), vh.e_2.f, vh.e_2.c));
                    return;
                } else if (this.args.method == PaymentMethod.BY_MTN) {
                    qh.r_2 mtnMethod = this.args.paymentGroup.observeMethod(PaymentMethod3.BY_MTN, this.args.region);
                    TopUpEventHandler topUpEventHandler2 = new TopUpEventHandler(this, 2);
                    mtnMethod.getClass();
                    qh.g_2 wrap2 = d3.g_2.v(new Eh.k(mtnMethod, topUpEventHandler2, 0));
                    d3.n_2 mapper2 = new d3.n_2(11);
                    wrap2.getClass();
                    this.scheduler.b(d3.g_2.v(new Bh.n_2(wrap2, mapper2, 0)).o(new TopUpEventHandler(this, 3), vh.e_2.f, vh.e_2.c));
                    return;
                } else if (this.args.method == PaymentMethod.BY_MPESA) {
                    qh.r_2 mpesaMethod = this.args.paymentGroup.observeMethod(PaymentMethod3.BY_MPESA, this.args.region);
                    TopUpEventHandler topUpEventHandler3 = new TopUpEventHandler(this, 4);
                    mpesaMethod.getClass();
                    qh.g_2 wrap3 = d3.g_2.v(new Eh.k(mpesaMethod, topUpEventHandler3, 0));
                    d3.l mapper3 = new d3.l(12);
                    wrap3.getClass();
                    this.scheduler.b(d3.g_2.v(new Bh.n_2(wrap3, mapper3, 0)).o(new TopUpEventHandler(this, 5), vh.e_2.f, vh.e_2.c));
                    return;
                } else if (this.args.method == PaymentMethod.BY_ORANGE_MONEY) {
                    qh.r_2 orangeMethod = this.args.paymentGroup.observeMethod(PaymentMethod3.BY_ORANGE_MONEY, this.args.region);
                    TopUpEventHandler topUpEventHandler4 = new TopUpEventHandler(this, 7);
                    orangeMethod.getClass();
                    qh.g_2 wrap4 = d3.g_2.v(new Eh.k(orangeMethod, topUpEventHandler4, 0));
                    d3.m_2 mapper4 = new d3.m_2(12);
                    wrap4.getClass();
                    // Orange Money ends in TopUpStepHandler 0 rather than a TopUpEventHandler;
                    // Fawry below uses step handlers for both stages, and Rahal starts with one
                    // and ends with TopUpEventHandler 0.
                    this.scheduler.b(d3.g_2.v(new Bh.n_2(wrap4, mapper4, 0)).o(new TopUpStepHandler(this, 0), vh.e_2.f, vh.e_2.c));
                    return;
                } else if (this.args.method == PaymentMethod.BY_FAWRY) {
                    qh.r_2 fawryMethod = this.args.paymentGroup.observeMethod(PaymentMethod3.BY_FAWRY, this.args.region);
                    TopUpStepHandler stepHandler = new TopUpStepHandler(this, 1);
                    fawryMethod.getClass();
                    qh.g_2 wrap5 = d3.g_2.v(new Eh.k(fawryMethod, stepHandler, 0));
                    d3.n_2 mapper5 = new d3.n_2(12);
                    wrap5.getClass();
                    this.scheduler.b(d3.g_2.v(new Bh.n_2(wrap5, mapper5, 0)).o(new TopUpStepHandler(this, 2), vh.e_2.f, vh.e_2.c));
                    return;
                } else if (this.args.method == PaymentMethod.BY_RAHAL) {
                    qh.r_2 rahalMethod = this.args.paymentGroup.observeMethod(PaymentMethod3.BY_RAHAL, this.args.region);
                    TopUpStepHandler stepHandler2 = new TopUpStepHandler(this, 3);
                    rahalMethod.getClass();
                    qh.g_2 wrap6 = d3.g_2.v(new Eh.k(rahalMethod, stepHandler2, 0));
                    d3.l mapper6 = new d3.l(11);
                    wrap6.getClass();
                    this.scheduler.b(d3.g_2.v(new Bh.n_2(wrap6, mapper6, 0)).o(new TopUpEventHandler(this, 0), vh.e_2.f, vh.e_2.c));
                    return;
                } else {
                    return;
                }
            case 2:
                // The payload must be a Long or the cast throws. amount is assigned first because
                // updateContinueButton and submitTopUp both read the field rather than take a
                // parameter.
                amount = new Money((Long) actionEvent.payload, CurrencyMapper.toCode(this.args.region));
                updateContinueButton();
                submitTopUp();
                return;
            case 3:
                if (amount == null) {
                    return;
                }
                // The amount has to lie within the known minimum and limit
                if (minAmount == null || amount.value >= minAmount.value) {
                    // Both bounds are inclusive. Example: with minAmount 500 and maxAmount 10000,
                    // amount 300 sends SHOW_ERROR_MINIMAL_VALUE with 500, 12000 sends
                    // SHOW_ERROR_TOP_UP_LIMIT with 10000, and 500 or 10000 proceed.
                    if (maxAmount == null || amount.value <= maxAmount.value) {
                        ActionRunner actionRunner2 = this.interactor;
                        // The card is not checked here and may be null when the method is not
                        // BY_CARD.
                        CardListItem cardListItem = this.card;
                        Money money = amount;
                        actionRunner2.getClass();
                        TopUpTask topUpTask = new TopUpTask(actionRunner2, this.args, cardListItem, money, 2);
                        NavigationConsumer navigationConsumer = new NavigationConsumer(actionRunner2, 2);
                        // The executor result is combined with MapperAdapter 14, and the chain
                        // ends in handler 17 with the shared error and completion callbacks.
                        qh.g_2 result = actionRunner2.executor.execute(this, topUpTask, navigationConsumer);
                        MapperAdapter mapperAdapter = new MapperAdapter(14);
                        result.getClass();
                        this.scheduler.b(d3.g_2.v(new Bh.q_2(result, mapperAdapter, 1)).o(new TopUpEventHandler(this, 17), vh.e_2.f, vh.e_2.c));
                        return;
                    }
                    sendEvent(TopUpEventType.SHOW_ERROR_TOP_UP_LIMIT, maxAmount);
                    return;
                }
                sendEvent(TopUpEventType.SHOW_ERROR_MINIMAL_VALUE, minAmount);
                return;
            case 4:
                String text = (String) actionEvent.payload;
                return;
            default:
                return;
        }
    }

    /**
     * Enables continue only for a strictly positive amount, and for BY_CARD also requires a
     * selected card. Example: amount 0 gives false; 100 with BY_PIX gives true; 100 with BY_CARD
     * and no card gives false.
     */
    public final void updateContinueButton() {
        Money current = this.amount;
        boolean hasAmount = current != null && current.value > 0L;
        boolean enabled = this.args.method == PaymentMethod.BY_CARD ? hasAmount && this.card != null : hasAmount;
        sendEvent(TopUpEventType.ENABLE_CONTINUE, enabled);
    }

    /**
     * Builds two chains on the Fawry method, calling observeMethod once per chain: one combined
     * with FawryFunction and consumed by handler 20, the other combined with handler 21 and
     * consumed by handler 22. Both handles are registered in one call.
     */
    public final void startFawryFlow() {
        ServiceHolder paymentUseCase = this.fawryUseCase;
        PaymentGroup paymentGroup = this.args.paymentGroup;
        Region region = this.args.region;
        paymentUseCase.getClass();
        PaymentMethod3 paymentMethod3 = PaymentMethod3.BY_FAWRY;
        qh.r_2 fawryMethod = paymentGroup.observeMethod(paymentMethod3, region);
        FawryFunction fawryFunction = new FawryFunction(paymentUseCase, 0);
        fawryMethod.getClass();
        qh.g_2 fawry = d3.g_2.v(new Eh.k(fawryMethod, fawryFunction, 0));
        TopUpEventHandler topUpEventHandler = new TopUpEventHandler(this, 20);
        Of.c_2 onError = vh.e_2.f;
        vh.b_2 onComplete = vh.e_2.c;
        rh.c_2 first = fawry.o(topUpEventHandler, onError, onComplete);
        qh.r_2 fawryMethod2 = this.args.paymentGroup.observeMethod(paymentMethod3, this.args.region);
        TopUpEventHandler topUpEventHandler2 = new TopUpEventHandler(this, 21);
        fawryMethod2.getClass();
        this.scheduler.b(new rh.c_2[]{first, d3.g_2.v(new Eh.k(fawryMethod2, topUpEventHandler2, 0)).o(new TopUpEventHandler(this, 22), onError, onComplete)});
    }

    /**
     * Requests a prepared top-up from the current args, amount and card and handles the result
     * with handler 6. It runs after every amount change, and each call registers a new handle.
     */
    public final void submitTopUp() {
        PaymentRepository paymentRepository = this.submitGateway;
        Money money = this.amount;
        CardListItem cardListItem = this.card;
        this.scheduler.b(new rh.c_2[]{paymentRepository.prepareTopUp(this.args, money, cardListItem).k(new TopUpEventHandler(this, 6), vh.e_2.f)});
    }

    /**
     * Shared by MTN, M-Pesa and Orange Money with the same two-chain shape as startFawryFlow,
     * using the mobile-money use case and handlers 23, 24 and 25; only the PaymentMethod3 argument
     * tells the methods apart.
     */
    public final void startPaymentFlow(PaymentMethod3 paymentMethod3) {
        ServiceLocator serviceLocator = this.mobileMoneyUseCase;
        PaymentGroup paymentGroup = this.args.paymentGroup;
        Region region = this.args.region;
        serviceLocator.getClass();
        qh.r_2 method = paymentGroup.observeMethod(paymentMethod3, region);
        MobileMoneyFunction mobileMoneyFunction = new MobileMoneyFunction(0, serviceLocator);
        method.getClass();
        qh.g_2 mobileMoney = d3.g_2.v(new Eh.k(method, mobileMoneyFunction, 0));
        TopUpEventHandler topUpEventHandler = new TopUpEventHandler(this, 23);
        Of.c_2 onError = vh.e_2.f;
        vh.b_2 onComplete = vh.e_2.c;
        rh.c_2 first = mobileMoney.o(topUpEventHandler, onError, onComplete);
        qh.r_2 method2 = this.args.paymentGroup.observeMethod(paymentMethod3, this.args.region);
        TopUpEventHandler topUpEventHandler2 = new TopUpEventHandler(this, 24);
        method2.getClass();
        this.scheduler.b(new rh.c_2[]{first, d3.g_2.v(new Eh.k(method2, topUpEventHandler2, 0)).o(new TopUpEventHandler(this, 25), onError, onComplete)});
    }

    /**
     * Pix version of the two-chain setup: PixFunction over pixUseCase feeds handler 16, and the
     * second chain uses handlers 18 and 19.
     */
    public final void startPixFlow() {
        ServiceLocator serviceLocator = this.pixUseCase;
        PaymentGroup paymentGroup = this.args.paymentGroup;
        Region region = this.args.region;
        serviceLocator.getClass();
        PaymentMethod3 paymentMethod3 = PaymentMethod3.BY_PIX;
        qh.r_2 pixMethod = paymentGroup.observeMethod(paymentMethod3, region);
        PixFunction pixFunction = new PixFunction(0, serviceLocator);
        pixMethod.getClass();
        qh.g_2 pix = d3.g_2.v(new Eh.k(pixMethod, pixFunction, 0));
        TopUpEventHandler topUpEventHandler = new TopUpEventHandler(this, 16);
        Of.c_2 onError = vh.e_2.f;
        vh.b_2 onComplete = vh.e_2.c;
        rh.c_2 first = pix.o(topUpEventHandler, onError, onComplete);
        qh.r_2 pixMethod2 = this.args.paymentGroup.observeMethod(paymentMethod3, this.args.region);
        TopUpEventHandler topUpEventHandler2 = new TopUpEventHandler(this, 18);
        pixMethod2.getClass();
        this.scheduler.b(new rh.c_2[]{first, d3.g_2.v(new Eh.k(pixMethod2, topUpEventHandler2, 0)).o(new TopUpEventHandler(this, 19), onError, onComplete)});
    }

    /**
     * Rahal version of the two-chain setup: RahalFunction is built with variant 1, unlike the 0
     * given to the other helper functions, and the handlers are 26, 27 and 29.
     */
    public final void startRahalFlow() {
        CreditFormatter externalPaymentUseCase = this.rahalUseCase;
        PaymentGroup paymentGroup = this.args.paymentGroup;
        Region region = this.args.region;
        externalPaymentUseCase.getClass();
        PaymentMethod3 paymentMethod3 = PaymentMethod3.BY_RAHAL;
        qh.r_2 rahalMethod = paymentGroup.observeMethod(paymentMethod3, region);
        RahalFunction rahalFunction = new RahalFunction(externalPaymentUseCase, 1);
        rahalMethod.getClass();
        qh.g_2 rahal = d3.g_2.v(new Eh.k(rahalMethod, rahalFunction, 0));
        TopUpEventHandler topUpEventHandler = new TopUpEventHandler(this, 26);
        Of.c_2 onError = vh.e_2.f;
        vh.b_2 onComplete = vh.e_2.c;
        rh.c_2 first = rahal.o(topUpEventHandler, onError, onComplete);
        qh.r_2 rahalMethod2 = this.args.paymentGroup.observeMethod(paymentMethod3, this.args.region);
        TopUpEventHandler topUpEventHandler2 = new TopUpEventHandler(this, 27);
        rahalMethod2.getClass();
        this.scheduler.b(new rh.c_2[]{first, d3.g_2.v(new Eh.k(rahalMethod2, topUpEventHandler2, 0)).o(new TopUpEventHandler(this, 29), onError, onComplete)});
    }
}
