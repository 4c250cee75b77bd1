/*
 * Drives a balance top-up screen for one order: it shows the wallet balance, tracks the amount the
 * user types and posts it as a BalanceRequest for the order's key. inject supplies sourceHolder,
 * orderSource and priceCalculator, which the order pipeline and handleEvent read. subscribe feeds
 * wallet values through ControlAdapter modes 0 and 1 into lastFare and SHOW_BALANCE. handleEvent
 * stores the typed amount in pendingFare and, on send, routes the request's Boolean outcome to
 * ControlAdapter mode 3. Every observer created here is added to subscriptions.
 */
package app.driver.details;

import java.util.Optional;

import app.ui.factory.ActionRunner;
import app.events4.AmountDialogAction;
import app.events4.AmountDialogEvent;
import app.context.AppContext;
import currencies.CurrencyResolver;
import di.ApiHolder;
import app.session.di.SessionComponents;
import domain.OrderKey;
import app.events.BalanceEvent;
import app.topup.DispatchRunnable;
import handlers.TopupCache;
import topup.TopUpScreenModel;
import app.inject.LazyProvider;
import logging.Logger2;
import model.Balance;
import model.BalanceRequest;
import app.data.ContactEntry;
import model.DriverProfile;
import app.order.ChatConversation;
import app.ui.presenter.ScreenPresenter;
import providers.ComponentProvider;
import app.events.Action;
import mvp.PresenterContext;
import app.map.view.OrderSource;
import sources.OrderSourceHolder;
import texts.Texts;
import presentation.ErrorLogger;

/**
 * Balance entry screen. handleEvent dispatches on the AmountDialogAction ordinal: 0 closes the screen,
 * 1 updates the amount, 2 sends the request, and any other ordinal is ignored.
 */
public final class OrderPresenter extends BaseScreen {
    public OrderSourceHolder sourceHolder;
    public OrderSource orderSource;
    public ActionRunner priceCalculator;
    /**
     * Latest wallet balance, written by ControlAdapter mode 1 and sent with SHOW_ERROR when a
     * top-up request reports false.
     */
    public Balance lastFare;
    /**
     * Amount entered by the user in the screen's currency; it stays null until the first amount
     * update, and ordinal 2 sends it as is.
     */
    public Balance pendingFare;
    public boolean confirmEnabled;
    public final ChatConversation order;
    /**
     * Resolved once from the driver profile metrics; used both for pendingFare and for the zero
     * balance that stands in for a missing wallet value.
     */
    public final ContactEntry currency;

    public OrderPresenter(AppContext appContext, ChatConversation order) {
        super(appContext);
        this.order = order;
        this.currency = CurrencyResolver.resolve(((DriverProfile) getSession().driverProfile).metrics);
        actionFactory = new TopupCache(28);
        qh.k orderEvents = orderSource.observe(order);
        d3.l mapper = new d3.l(25);
        qh.k distinctEvents = d3.g_2.w(new Dh.d_2(orderEvents, mapper, 5)).z();
        // Mode 2 reaches ControlAdapter.apply, which treats each item as a ChatConversation and
        // runs priceCalculator with a ScreenFactory built for it.
        ControlAdapter adapter = new ControlAdapter(this, 2);
        qh.a_2 completable = d3.g_2.t(new Dh.H_2(distinctEvents, adapter));
        DispatchRunnable onComplete = new DispatchRunnable(this, 11);
        Of.c_2 onError = vh.e_2.f;
        Bh.B_2 observer = new Bh.B_2(2, onError, onComplete);
        completable.j(observer);
        // The observer joins the same subscriptions collection as the ones created in subscribe
        // and handleEvent.
        rh.c_2[] disposables = {observer};
        subscriptions.b(disposables);
    }

    @Override
    public final void handleEvent(Action event) {
        Action input = (AmountDialogEvent) event;
        int ordinal = ((AmountDialogAction) input.action).ordinal();
        if (ordinal == 0) {
            finish();
        } else if (ordinal == 1) {
            // Example: a payload of 500 sets pendingFare to 500 in currency and enables confirm,
            // while 0 or a negative value disables it.
            Long amount = (Long) input.payload;
            pendingFare = new Balance(amount, this.currency);
            sendEvent(BalanceEvent.ENABLE_CONFIRM, amount.longValue() > 0L);
        } else if (ordinal == 2) {
            // Progress is shown before the request; ControlAdapter mode 3 hides it again only when
            // the outcome is false.
            sendEvent(BalanceEvent.SHOW_PROGRESS, true);
            OrderSourceHolder holder = sourceHolder;
            OrderKey orderKey = this.order.getOrder().key;
            Balance fare = this.pendingFare;
            // The API component is reached through the LazyProvider created in inject, which wraps
            // the ApiHolder from the session components.
            ComponentProvider provider = (ComponentProvider) ((LazyProvider) holder.lazyProvider).provider;
            BalanceRequest request = new BalanceRequest();
            request.balance = fare;
            request.orderKey = orderKey;
            qh.r_2 response = ((ApiHolder) provider.component).api.send(request);
            ResponseMapper mapper = new ResponseMapper(21);
            qh.r_2 mapped = d3.g_2.x(new Eh.i_2(response, mapper, 1));
            Logger2 logger = (Logger2) holder.logger;
            ErrorLogger errorLogger = new ErrorLogger(logger, 21);
            // The outcome reaches ControlAdapter mode 3 as a Boolean, with request errors first
            // passed to the ErrorLogger built on the holder's logger.
            rh.c_2[] disposables = {d3.g_2.x(new Eh.g_2(mapped, errorLogger, 0)).i(Boolean.FALSE).k(new ControlAdapter(this, 3), vh.e_2.f)};
            this.subscriptions.b(disposables);
        }
    }

    @Override
    public final void subscribe() {
        super.subscribe();
        // A null session balance becomes Optional.empty, which ControlAdapter mode 0 turns into a
        // zero balance in currency.
        qh.k walletEvents = getSession().walletEvents.w(Optional.ofNullable(getSession().balance));
        ControlAdapter balanceMapper = new ControlAdapter(this, 0);
        qh.k balances = d3.g_2.w(new Dh.F_2(walletEvents, balanceMapper, 3));
        ControlAdapter balanceConsumer = new ControlAdapter(this, 1);
        Of.c_2 onError = vh.e_2.f;
        Dh.F0_2 observer = new Dh.F0_2(balanceConsumer, onError);
        balances.f(observer);
        rh.c_2[] disposables = {observer};
        this.subscriptions.b(disposables);
        // The currency is sent after the balance observer is registered, on every subscribe call.
        sendEvent(BalanceEvent.SET_CURRENCY, this.currency);
    }

    @Override
    public final void inject(SessionComponents component) {
        ApiHolder apiHolder = (ApiHolder) component.apiHolderProvider.get();
        ComponentProvider httpClient = new ComponentProvider(apiHolder, 22);
        LazyProvider lazyProvider = new LazyProvider(httpClient);
        this.sourceHolder = new OrderSourceHolder(lazyProvider);
        this.orderSource = component.createLinkScope();
        ActionRunner actionRunner = component.navigation.actionRunner();
        f3.c_2.e(actionRunner);
        this.priceCalculator = actionRunner;
    }

    @Override
    public final ScreenPresenter createView(PresenterContext manager) {
        ScreenPresenter screenPresenter = new ScreenPresenter(manager, 9);
        TopUpScreenModel layout = (TopUpScreenModel) screenPresenter.layout;
        layout.startButton.setIcon(screenPresenter.icons.get("ARROW_LEFT"));
        Texts texts = screenPresenter.texts();
        layout.title.setText(texts.getTitle());
        layout.subtitle.setText(texts.getSubtitle());
        layout.confirmButton.setText(texts.getConfirmText());
        // Confirm starts disabled; ENABLE_CONFIRM from handleEvent ordinal 1 turns it on only for
        // a positive amount.
        layout.confirmButton.setEnabled(false);
        return screenPresenter;
    }
}
