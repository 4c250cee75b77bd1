/*
 * Drives the wallet top up screen: it wires repositories and navigation from the session's wallet
 * component, builds the view, reacts to user events, and runs the payment from order to a
 * provider-specific confirmation. startTopUp builds one chain that takes the request or a freshly
 * created order, continues it through a bound function, and hands the outcome to TopUpCallback and
 * TopUpAction instances. handlePaymentResult then turns a CheckoutState into success, failure or a
 * follow-up flow chosen by payment method. resultSubject links the two sides: Gopay and Dana
 * results wait on it, and onEvent completes it. In this file the dependency fields are set only by
 * injectDependencies, so it has to run before onStart, startTopUp or handlePaymentResult use them.
 */
package app.topup;

import app.cards.FilterNode;
import app.cards.FilterNodeSource;

import analytics.Analytics;

import android.content.Intent;
import android.net.Uri;

import api.PaymentService;

import app.context.AppContext;

import binders.BoundFunction;

import bindings.TopUpBinding;

import calls.MethodCall;

import cards.CardDetails;
import app.payment3.CardListItem;
import app.payment3.CheckoutState;

import checks.Checks;

import components.WalletComponent;

import app.config.AnalyticsConfig;

import dana.DanaCheckout;

import app.model.AccountId;
import app.model.Money;

import app.ui.events.TopUpEventType;

import fawry.FawryCheckout;

import flocash.MobileMoneyCheckout;
import flocash.OrangeMoneyCheckout;

import gopay.GopayCheckout;

import graph.AppGraph;

import handlers.ErrorHandlers;

import hooks.Hooks;
import hooks.ListMapper;
import hooks.OptionMapper;
import hooks.ValueMapper;

import launch.ActivityLauncher;

import model.OrderRequest;
import app.data.PaymentMethod;
import app.data.PaymentStatus;
import model.WalletRequest;

import navigation.ExternalNavigator;

import pix.PixCheckout;

import predicates.AccountPredicate;

import app.driver.details.SessionScreen;
import presentation.FlowCall;

import app.ui.factory.ActionRunner;

import app.screen.factory.PaymentScreenSupplier;
import providers.ProviderFallback;

import rahal.RahalCheckout;

import reactive.PendingAction;
import reactive.ResultSource;
import reactive.ResultStream;
import reactive.ResultValue;

import registry.PaymentDataSource;
import app.doh.WalletRegistry;

import app.adapters.PaymentRepository;

import app.payment.ChatEventSource;

import results.CallableResult;
import results.EmptyResult;
import results.ResultChain;
import results.ResultHook;

import screens.ScreenView;

import app.session.SessionManager2;

import sources.SourceAction;
import sources.SourceFilter;
import sources.SourceMap;

import storage.CardStore;

import streams.ResultMapper;
import streams.StreamFilter;

import subjects.EventSubject;
import subjects.ResultSubject;

import app.rx.dispose.Subscription;

import suppliers.RequestSupplier;

import text.TextHelper;

import theme.Palette;

import threeds.ExtendedCheckout;

import app.events.Action;
import base.ViewHost;

import views.TopUpView;

import app.driver.details.FunctionAdapter;
import app.driver.details.FunctionAdapter2;
import app.driver.details.MapperAdapter;

import zaincash.ZainCheckout;

public final class TopUpPresenter extends SessionScreen {
    public PaymentRepository paymentRepository;
    public PaymentRepository walletRepository;
    public ActionRunner paymentProcessor;
    public ExternalNavigator externalNavigator;
    public CardStore cardStore;
    /**
     * When true, onStart shows the confirm button disabled. In this file it is read only there.
     */
    public boolean confirmLocked;
    /**
     * Set to FALSE just before close on the ordinal 0 event and not touched elsewhere here, so it
     * stays null until that event arrives.
     */
    public Boolean dismissed;
    /**
     * Returned as the pending result for Gopay and Dana dialogs. It is completed by the ordinal 3
     * and 4 events, and that is what lets such a top up finish.
     */
    public final ResultSubject resultSubject = new ResultSubject();
    public final ChatEventSource topUpRequest;
    public final CardListItem cardSession;
    public final Money wallet;
    /** The chosen top-up type with the source its account comes from, the payment context and the top-up repository (TaggedCallback kind 10 reads them). */
    public TopUpSelection selection;
    public Object paymentContext;
    public TopUpRepository repository;

    /**
     * The request, saved card and wallet amount stay fixed for the presenter's life. A null
     * cardSession skips the CVV check in startTopUp.
     */
    public TopUpPresenter(AppContext appContext, ChatEventSource topUpRequest,
                          CardListItem cardSession, Money wallet) {
        super(appContext);
        this.topUpRequest = topUpRequest;
        this.cardSession = cardSession;
        this.wallet = wallet;
        viewState = new ViewState(4);
    }

    @Override
    public final void onEvent(Action action) {
        Action event = (FilterNode) action;
        // Dispatches on the ordinal of the event's source
        int ordinal = ((FilterNodeSource) event.type).ordinal();
        switch (ordinal) {
            // Ordinal 0 records FALSE in dismissed before closing the screen.
            case 0:
                dismissed = Boolean.FALSE;
                close();
                return;
            // The payload is used as the amount label, so a non-null label skips the CVV request
            // even for a card that needs one.
            case 1:
                startTopUp((String) event.payload);
                return;
            case 2:
                Analytics.track("Wallet_CardTopupAttempt");
                // A null label with a saved card that needs its CVV ends in a REQUEST_CARD_CVV
                // event instead of a payment.
                startTopUp(null);
                return;
            case 3: {
                ExternalNavigator navigator = externalNavigator;
                String url = (String) action.payload;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // FLAG_ACTIVITY_NEW_TASK lets the view intent start from a context that may not be
                // an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityLauncher.start(navigator.context, intent, 2131820592);
                // Completing the subject ends a pending Gopay or Dana result once the URL has been
                // handed to another app.
                resultSubject.complete();
                return;
            }
            // Ordinal 4 completes the subject without opening anything. Ordinals above 4 match no
            // case and are ignored.
            case 4:
                resultSubject.complete();
                return;
        }
    }

    @Override
    public final void injectDependencies() {
        // Every dependency comes from the wallet component of the current session state.
        WalletComponent component = getSessionState().walletComponent;
        paymentRepository = component.paymentRepository();
        walletRepository = component.walletRepository();
        WalletRegistry registry = (WalletRegistry) component.walletRegistry.get();
        paymentProcessor = component.appComponent.paymentProcessor();
        externalNavigator = (ExternalNavigator) component.navigator.get();
        AppGraph graph = component.graph;
        Checks.checkNotNull(graph.analyticsConfig());
        AnalyticsConfig config = graph.analyticsConfig();
        Checks.checkNotNull(config);
        // The card store is built here from the graph's analytics config instead of being taken
        // from the component.
        cardStore = new CardStore(config);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The confirm button state is pushed on every start, so it reflects confirmLocked again
        // each time the screen starts.
        show(TopUpEventType.ENABLE_CONFIRM, !confirmLocked);
        // Observes the wallet repository for this request, amount and card. Each value goes to
        // TopUpCallback code 0, and errors are only logged.
        Subscription[] started = {walletRepository.observe(topUpRequest, wallet, cardSession)
                .subscribe(new TopUpCallback(this, 0), ErrorHandlers.LOG_ERROR)};
        // Keeps this subscription with the screen's other subscriptions, where startTopUp adds its
        // own as well.
        subscriptions.addAll(started);
    }

    public final ResultValue checkPayment(AccountId accountId) {
        SessionManager2 session = getSessionState();
        // With no session there are no events to watch, so an empty result is returned instead of
        // an error.
        if (session == null) {
            return Hooks.onResult(EmptyResult.INSTANCE);
        }
        AccountPredicate predicate = new AccountPredicate(accountId, 1);
        EventSubject events = session.paymentEvents;
        // Keeps only the session payment events that the AccountPredicate built from accountId
        // accepts, maps them with ValueMapper and takes the first one. The caller therefore waits
        // for one matching event.
        ResultStream stream = Hooks.onStream(new StreamFilter(events, predicate, 5));
        ValueMapper mapper = new ValueMapper(10);
        return Hooks.onStream(new ResultMapper(stream, mapper, 3)).firstResult();
    }

    public final ResultValue handlePaymentResult(CheckoutState state, PaymentMethod method) {
        PaymentMethod gopay = PaymentMethod.BY_GOPAY;
        ResultSubject subject = resultSubject;
        PaymentStatus rejected = PaymentStatus.REJECTED;
        // Gopay and Dana are checked first. A non-rejected state that carries a URL shows the
        // provider dialog and returns resultSubject, which finishes only when onEvent completes
        // it. A rejected state or a null URL falls through to the status checks below.
        if (method == gopay) {
            GopayCheckout checkout = (GopayCheckout) state;
            if (state.status != rejected) {
                String paymentUrl = checkout.paymentUrl;
                if (paymentUrl != null) {
                    show(TopUpEventType.SHOW_GOPAY_DIALOG, paymentUrl);
                    return subject;
                }
            }
        }
        if (method == PaymentMethod.BY_DANA_E_WALLET) {
            DanaCheckout checkout = (DanaCheckout) state;
            if (state.status != rejected) {
                String paymentUrl = checkout.paymentUrl;
                if (paymentUrl != null) {
                    show(TopUpEventType.SHOW_DANA_DIALOG, paymentUrl);
                    return subject;
                }
            }
        }
        // From here the status ordinal decides the result. Ordinal 0 succeeds with the state, 2
        // fails with TopUpRejectedException carrying the error code, 4 and 7 continue into
        // provider follow-ups, and any other ordinal fails with IllegalArgumentException.
        int ordinal = state.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                AccountId accountId = state.session;
                if (ordinal != 4) {
                    if (ordinal != 7) {
                        return ResultValue.failure(new IllegalArgumentException("Unexpected payment status received on wallet topUp: "
                                .concat(String.valueOf(state.status))));
                    }
                } else if (method == PaymentMethod.BY_STRIPE_APPLE_PAY) {
                    ResultValue payment = checkPayment(accountId);
                    PaymentResultMapper resultMapper = new PaymentResultMapper(this, method, 1);
                    return Hooks.onResult(new ResultChain(payment, resultMapper, 0));
                }
                // MTN and M-Pesa skip to the mobile money call after this block, and every other
                // method picks a branch by provider.
                if (method != PaymentMethod.BY_MTN && method != PaymentMethod.BY_MPESA) {
                    PaymentMethod pix = PaymentMethod.BY_PIX;
                    Money money = wallet;
                    ChatEventSource request = topUpRequest;
                    if (method == pix) {
                        ActionRunner processor = paymentProcessor;
                        String paymentUrl = ((PixCheckout) state).paymentUrl;
                        // Pix loads provider details for the order, methods and wallet amount,
                        // then opens the payment screen with the checkout URL. The result passes
                        // through an adapter and then a PaymentResultMapper for the method.
                        ResultSource details = paymentRepository.loadPixDetails(request.orderId, request.methods, money);
                        ListMapper mapper = new ListMapper(10);
                        ResultSource mapped = Hooks.onSource(new SourceMap(details, mapper, 1));
                        PaymentScreenSupplier call = new PaymentScreenSupplier(processor, paymentUrl, accountId, mapped, 1);
                        ProviderFallback fallback = new ProviderFallback(processor, 7);
                        ResultValue result = processor.executor.execute(this, call, fallback);
                        FunctionAdapter2 adapter = new FunctionAdapter2(14);
                        ResultValue adapted = Hooks.onResult(new ResultChain(result, adapter, 0));
                        PaymentResultMapper resultMapper = new PaymentResultMapper(this, method, 3);
                        return Hooks.onResult(new ResultChain(adapted, resultMapper, 0));
                    }
                    if (method == PaymentMethod.BY_FAWRY) {
                        ActionRunner processor = paymentProcessor;
                        String paymentUrl = ((FawryCheckout) state).paymentUrl;
                        // Fawry follows the same steps as Pix but uses its own details source,
                        // mapper, screen mode and fallback.
                        ResultSource details = paymentRepository.loadFawryDetails(request.orderId, request.methods, money);
                        OptionMapper mapper = new OptionMapper(10);
                        ResultSource mapped = Hooks.onSource(new SourceMap(details, mapper, 1));
                        PaymentScreenSupplier call = new PaymentScreenSupplier(processor, paymentUrl, accountId, mapped, 0);
                        ProviderFallback fallback = new ProviderFallback(processor, 5);
                        ResultValue result = processor.executor.execute(this, call, fallback);
                        MapperAdapter adapter = new MapperAdapter(15);
                        ResultValue adapted = Hooks.onResult(new ResultChain(result, adapter, 0));
                        PaymentResultMapper resultMapper = new PaymentResultMapper(this, method, 4);
                        return Hooks.onResult(new ResultChain(adapted, resultMapper, 0));
                    }
                    PaymentMethod zainCash = PaymentMethod.BY_ZAIN_CASH;
                    PaymentMethod rahal = PaymentMethod.BY_RAHAL;
                    // Any method other than ZainCash, Rahal or Orange Money is treated as an
                    // ExtendedCheckout and sent through lookupKey with mapper mode 1.
                    if (method != zainCash && method != rahal && method != PaymentMethod.BY_ORANGE_MONEY) {
                        ResultValue flow = lookupKey(((ExtendedCheckout) state).paymentUrl, accountId);
                        ThreeDsResultMapper resultMapper = new ThreeDsResultMapper(this, state, method, 1);
                        return Hooks.onResult(new ResultChain(flow, resultMapper, 0));
                    }
                    // ZainCash, Rahal and Orange Money each carry their URL on a different
                    // checkout type, but all three take the same lookupKey path with mapper mode
                    // 0.
                    String paymentUrl;
                    if (method == zainCash) {
                        paymentUrl = ((ZainCheckout) state).paymentUrl;
                    } else if (method == rahal) {
                        paymentUrl = ((RahalCheckout) state).paymentUrl;
                    } else {
                        paymentUrl = ((OrangeMoneyCheckout) state).paymentUrl;
                    }
                    ResultValue flow = lookupKey(paymentUrl, accountId);
                    ThreeDsResultMapper resultMapper = new ThreeDsResultMapper(this, state, method, 0);
                    return Hooks.onResult(new ResultChain(flow, resultMapper, 0));
                }
                ActionRunner processor = paymentProcessor;
                // Reached only for MTN and M-Pesa. The checkout URL goes into a MethodCall
                // together with the account and the method.
                String paymentUrl = ((MobileMoneyCheckout) state).paymentUrl;
                MethodCall call = new MethodCall(processor, paymentUrl, accountId, method, 4);
                ProviderFallback fallback = new ProviderFallback(processor, 6);
                ResultValue result = processor.executor.execute(this, call, fallback);
                FunctionAdapter adapter = new FunctionAdapter(15);
                ResultValue adapted = Hooks.onResult(new ResultChain(result, adapter, 0));
                PaymentResultMapper resultMapper = new PaymentResultMapper(this, method, 2);
                return Hooks.onResult(new ResultChain(adapted, resultMapper, 0));
            }
            // Reached only for ordinal 2.
            return ResultValue.failure(new TopUpRejectedException("Top up payment rejected ".concat(String.valueOf(state)), state.errorCode));
        }
        // Ordinal 0 needs no follow-up, so the checkout state itself is the result.
        return ResultValue.success(state);
    }

    public final ResultValue lookupKey(String key, AccountId accountId) {
        // A URL that TextHelper.hasText rejects fails at once, without starting a flow.
        if (TextHelper.hasText(key)) {
            ActionRunner processor = paymentProcessor;
            SessionManager2 session = getSessionState();
            WalletRequest request = new WalletRequest();
            request.accountId = accountId;
            // The session builds a payment flow for a WalletRequest that carries only the account.
            // FlowCall then runs it with the URL as its key through the processor's executor and
            // fallback.
            PendingAction flow = session.createPaymentFlow(request);
            FlowCall call = new FlowCall(processor, key, flow, 3);
            ProviderFallback fallback = new ProviderFallback(processor, 8);
            ResultValue result = processor.executor.execute(this, call, fallback);
            MapperAdapter adapter = new MapperAdapter(15);
            return Hooks.onResult(new ResultChain(result, adapter, 1));
        }
        return ResultValue.failure(new IllegalArgumentException("3DS url is empty on wallet topUp."));
    }

    public final void startTopUp(String amountLabel) {
        CardListItem item = cardSession;
        // A saved card that needs its CVV asks for it before the top up starts
        if (item != null && ((CardDetails) item.data).requiresCvv && amountLabel == null) {
            send(TopUpEventType.REQUEST_CARD_CVV);
            return;
        }
        ChatEventSource request = topUpRequest;
        // The request supplier runs lazily inside a CallableResult, and the order path built below
        // is handed to orElseUse as its alternative.
        RequestSupplier supplier = new RequestSupplier(request, 4);
        ResultValue requested = Hooks.onResult(new CallableResult(supplier));
        AccountId accountId = request.accountId;
        PaymentService service = ((PaymentDataSource) paymentRepository.dataSource).service;
        OrderRequest orderRequest = new OrderRequest();
        orderRequest.accountId = accountId;
        // Creates an order through the payment service for the request's account. TopUpCallback
        // code 1 sees each order value before ValueMapper code 9 maps it, and any error there
        // falls back to a RequestFallback built from the request.
        ResultSource order = service.client.api.createOrder(orderRequest);
        TopUpCallback orderCallback = new TopUpCallback(this, 1);
        ResultSource observed = Hooks.onSource(new SourceAction(order, orderCallback, 2));
        ValueMapper mapper = new ValueMapper(9);
        ResultValue fromOrder = Hooks.onResult(new SourceFilter(observed, mapper, 0)).onErrorUse(new RequestFallback(request, 0));
        ResultValue combined = requested.orElseUse(fromOrder);
        // The bound function with code 10 gets this presenter and the amount label, and the chain
        // continues through it with the combined value.
        BoundFunction function = new BoundFunction(10, this, amountLabel);
        ResultValue paid = Hooks.onResult(new ResultChain(combined, function, 0));
        TopUpCallback resultCallback = new TopUpCallback(this, 2);
        // TopUpCallback code 2 handles the outcome, and code 3 runs after the chain terminates,
        // whether it succeeded or failed.
        ResultValue handled = Hooks.onResult(new ResultChain(paid, resultCallback, 0)).afterTerminate(new TopUpCallback(this, 3));
        TopUpAction action = new TopUpAction(this, 1);
        // The final hook adds TopUpAction code 1. The subscription then sends values to
        // TopUpCallback 4, errors to TopUpCallback 5 and completion to TopUpAction 0.
        Subscription[] started = {Hooks.onResult(new ResultHook(3, handled, action))
                .subscribe(new TopUpCallback(this, 4), new TopUpCallback(this, 5), new TopUpAction(this, 0))};
        subscriptions.addAll(started);
    }

    @Override
    public final ScreenView createView(ViewHost host) {
        // Sets the toolbar's ARROW_LEFT icon and title and colors the header and footer from the
        // view's palette. The amount input is formatted by ValueMapper code 3.
        TopUpView view = new TopUpView(host, 9);
        Palette palette = view.palette();
        TopUpBinding binding = (TopUpBinding) view.binding;
        binding.toolbar.apply(view.icons.get("ARROW_LEFT"));
        binding.toolbar.setTitle(view.strings.get().topUpTitle());
        binding.header.apply(palette.accentColor());
        binding.footer.apply(palette.backgroundColor());
        binding.amountInput.setFormatter(new ValueMapper(3));
        return view;
    }
}
