/*
 * Drives the screen for a single order. The constructor subscribes to orderSource streams (other
 * running orders, an estimation, status changes) and to a token stream. It routes each value to an
 * OrderConsumer of a matching kind and registers the observers with jobScheduler, then publishes
 * order info and restarts the OrderManager. handleAction turns user actions into reloads,
 * action-runner flows, a started status update guarded by inFlight, or background tasks on
 * componentHolder. attach fills the runner, orderSource, registry, payment settings and token
 * source from SessionComponents; the constructor dereferences orderSource, so it must already be
 * set when the constructor runs.
 */
package app.callbacks2;

import app.events.Action;
import app.mvi.ViewHost;
import app.adapters.RegistryHolder;
import app.async.Subscription;
import conversation.ComponentHolder;
import conversation.ConversationStep;
import app.context.AppContext;
import app.data.CancelReason;
import app.data.OrderStatus;
import app.defaults.Handlers;
import app.order.ChatConversation;
import app.driver.OrderStatusTask;
import app.driver.details.ActionPairFactory;
import app.driver.services.ConnectionEvent;
import app.events.OrderStatusEvent;
import app.events4.OrderAction;
import app.events4.OrderEvent;
import app.handlers.OrderHandler;
import app.inject.LazyProvider;
import app.lifecycle.Disposer;
import app.map.view.AppPlatformDelegate;
import app.map.view.OrderMapper;
import app.map.view.OrderSource;
import app.rx.disposables.Message;
import app.model.AccountId;
import app.model.Event;
import app.model.Money;
import app.orders.OrderManager;
import app.providers.ChatProvider;
import app.rx.Binder;
import app.rx.core.Completable;
import app.rx.Single;
import app.rx.TokenSource;
import app.rx.completable.RunnableTask;
import app.rx.completable.SourceRunner;
import observers.ConsumerObserver;
import app.rx.observable.MapStream;
import app.rx.observable.TransformStream;
import app.rx.single.MappedFetch;
import app.rx.single.SingleFetch;
import app.scheduling.Scheduler;
import app.session.ChannelFallback;
import app.session.SessionManager2;
import app.session.StatusUpdate;
import app.session.di.SessionComponents;
import app.settings.PaymentSettings;
import app.rx.subject.EventSubject;
import tasks.TaskRunner;
import app.tokens.TokenFactory;
import tracking.TrackingService;
import app.ui.factory.ActionRunner;
import app.ui.factory.ScreenFactory;
import actions.ScreenProvider;
import app.telemetry.ByteUtils;

public final class OrderPresenter extends BaseOrderPresenter {
    public ActionRunner actionRunner;
    /**
     * Holds the status-update subscription from handleAction case 2. While it is live and not
     * disposed, further updates are refused; CompletionAction kind 1 nulls it and onStop disposes
     * it.
     */
    public Subscription inFlight;
    public OrderSource orderSource;
    public final ComponentHolder componentHolder;
    public TokenSource tokenSource;
    public PaymentSettings paymentSettings;
    public RegistryHolder registry;

    public OrderPresenter(AppContext appContext, ChatConversation conversation) {
        super(appContext, conversation);
        // ChannelFallback and ChatProvider each receive this presenter along with their own kind
        // number.
        this.componentHolder = new orderactions.OrderActions(this.registry, new ChannelFallback(this, 7), new ChatProvider(this, 14));
        this.actionFactory = new ActionPairFactory(24);
        OrderSource source = this.orderSource;
        ChatConversation conv = (ChatConversation) this.order;
        Single updates = source.subscribeUpdates();
        OrderMapper mapper = new OrderMapper(conv);
        updates.getClass();
        // Updates are mapped through OrderMapper for this conversation and passed through distinct
        // before OrderConsumer kind 0 turns each value into a SET_HAS_OTHER_RUNNING_ORDER event.
        Single otherOrders = ByteUtils.defer(new TransformStream(updates, mapper, 3)).distinct();
        Scheduler errorHandler = Handlers.defaultErrorHandler;
        ConsumerObserver observer = new ConsumerObserver(
                new OrderConsumer(this, 0), errorHandler);
        otherOrders.subscribe(observer);
        Single estimation = this.orderSource.fetchEstimation((ChatConversation) this.order);
        ConsumerObserver observer2 = new ConsumerObserver(
                new OrderConsumer(this, 1), errorHandler);
        estimation.subscribe(observer2);
        EventSubject stream = this.orderSource.statusStream();
        OrderConsumer consumer = new OrderConsumer(this, 2);
        stream.getClass();
        // OrderConsumer kind 2 is handed to MapStream as its step, and the resulting values go to
        // kind 3, which reports a disposal or reloads.
        Single single = ByteUtils.defer(new MapStream(stream, consumer, 5));
        ConsumerObserver observer3 = new ConsumerObserver(
                new OrderConsumer(this, 3), errorHandler);
        single.subscribe(observer3);

        Message[] messages = {
                observer, observer2, observer3,
        };
        this.jobScheduler.addAll(messages);
        dispatchEvent(OrderStatusEvent.SET_ORDER_INFO, order);
        OrderManager orderManager = this.orderManager;
        orderManager.clear();
        orderManager.setPhase(3);
        // This is the same restart sequence used by OrderConsumer kind 1 and by the timezone case
        // of onSettingsEvent.
        orderManager.refresh(true, true);
        SessionManager2 session = this.getSessionState();
        ChatConversation conv2 = (ChatConversation) this.order;
        conv2.getClass();
        session.getClass();
        // The value from this token stream goes to OrderConsumer kind 5, which treats it as an
        // OrderBatch and replaces the manager's order list.
        Single single3 = TokenFactory.create(session, conv2, Single.just(true));
        ConsumerObserver observer5 = new ConsumerObserver(
                new OrderConsumer(this, 5), errorHandler);
        single3.subscribe(observer5);
        Message[] messages2 = {observer5};
        this.jobScheduler.addAll(messages2);
        // working starts true; handleAction case 2 sets it to false and CompletionAction kind 1
        // sets it back.
        this.working = true;
    }

    @Override
    public final void handleAction(Action action) {
        Action orderEvent = (OrderEvent) action;
        Object obj = orderEvent.payload;
        // The action must be an OrderEvent whose kind is an OrderAction; ordinal 4 and any ordinal
        // above 8 do nothing.
        int ordinal = ((OrderAction) orderEvent.kind).ordinal();
        Scheduler errorHandler = Handlers.defaultErrorHandler;
        ChatConversation chatConversation = (ChatConversation) this.order;
        switch (ordinal) {
            case 0:
                // Reloads only while working is true, which case 2 clears for as long as its
                // status update runs.
                if (this.working) {
                    reloadOrder();
                }
                break;
            case 1:
                ActionRunner runner = this.actionRunner;
                ChatConversation conv = chatConversation;
                runner.getClass();
                // When the completable completes, CompletionAction kind 0 decides whether to
                // reload, and the subscription joins jobScheduler.
                Completable completable = runner.run(this, new ScreenFactory(runner, conv, 5), new ScreenProvider(runner, 15));
                CompletionAction reloadAction = new CompletionAction(this, 0);
                completable.getClass();
                Subscription subscription = new Subscription(2, errorHandler, reloadAction);
                completable.subscribe(subscription);
                this.jobScheduler.add(subscription);
                break;
            case 2:
                StatusUpdate statusUpdate = new StatusUpdate(OrderStatus.STARTED, null);
                Subscription subscription2 = this.inFlight;
                // Example: after one tap inFlight is live, so a second tap falls through without a
                // new request; once CompletionAction kind 1 nulls it, or it is disposed, a tap
                // starts a new update.
                if (subscription2 == null || subscription2.isDisposed()) {
                    this.working = false;
                    // working false and SET_WORKING true mark the update as running until
                    // CompletionAction kind 1 reverses both.
                    dispatchEvent(OrderStatusEvent.SET_WORKING, true);
                    SessionManager2 session = this.getSessionState();
                    AccountId accountId = ((ChatConversation) this.order).getAccount().accountId;
                    OrderStatus status = ((ChatConversation) this.order).getStatus();
                    Event event = session.locationStore.location;
                    PaymentSettings paymentSettings = this.paymentSettings;
                    TokenSource tokenSource = this.tokenSource;
                    OrderStatusTask task = new OrderStatusTask(session, accountId, status, statusUpdate, event, paymentSettings, tokenSource);
                    Binder result = ByteUtils.scheduleLater(new SingleFetch(task, 0));
                    CompletionAction resetAction = new CompletionAction(this, 1);
                    result.getClass();
                    // CompletionAction kind 1 is attached to the fetched result, and the final
                    // value goes to OrderConsumer kind 4, which posts an event only when the
                    // result reports failure.
                    Binder binder = ByteUtils.scheduleLater(new MappedFetch(result, resetAction, 0));
                    this.inFlight = binder.subscribeWith(new OrderConsumer(this, 4), errorHandler);
                    break;
                }
                break;
            case 3:
                ComponentHolder holder = this.componentHolder;
                ChatConversation conv2 = chatConversation;
                holder.getClass();
                TaskRunner runner2 = new TaskRunner(5, holder, conv2);
                // Cases 3 and 5 to 8 all queue work on componentHolder in the background. The
                // TaskRunner number selects the operation, and the payload is the conversation or
                // the action's CancelReason, String id or Money tip.
                this.jobScheduler.add(ByteUtils.background(new RunnableTask(runner2, 0)).build());
                break;
            case 5:
                ComponentHolder holder2 = this.componentHolder;
                holder2.getClass();
                ConversationStep step = new ConversationStep(holder2, 1);
                SourceRunner source = new SourceRunner(step, 2);
                this.jobScheduler.add(ByteUtils.background(source).build());
                break;
            case 6:
                ComponentHolder holder3 = this.componentHolder;
                CancelReason reason = (CancelReason) obj;
                holder3.getClass();
                TaskRunner runner3 = new TaskRunner(6, holder3, reason);
                this.jobScheduler.add(ByteUtils.background(new RunnableTask(runner3, 0)).build());
                break;
            case 7:
                ComponentHolder holder4 = this.componentHolder;
                String id = (String) obj;
                holder4.getClass();
                TaskRunner runner4 = new TaskRunner(7, holder4, id);
                this.jobScheduler.add(ByteUtils.background(new RunnableTask(runner4, 0)).build());
                break;
            case 8:
                ComponentHolder holder5 = this.componentHolder;
                Money tip = (Money) obj;
                holder5.getClass();
                TaskRunner runner5 = new TaskRunner(8, holder5, tip);
                this.jobScheduler.add(ByteUtils.background(new RunnableTask(runner5, 0)).build());
                break;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only inFlight is disposed directly here.
        Disposer.dispose(this.inFlight);
    }

    @Override
    public final void onSettingsEvent(ConnectionEvent coreEvent) {
        super.onSettingsEvent(coreEvent);
        // A timezone change republishes order info and restarts the manager the same way the
        // constructor does.
        if (coreEvent == ConnectionEvent.TIMEZONE) {
            dispatchEvent(OrderStatusEvent.SET_ORDER_INFO, this.order);
            OrderManager orderManager = this.orderManager;
            orderManager.clear();
            orderManager.setPhase(3);
            orderManager.refresh(true, true);
        }
    }

    @Override
    public final void attach(SessionComponents components) {
        AppPlatformDelegate mapDelegateWrapper = components.mapDelegate;

        ActionRunner baseRunner = mapDelegateWrapper.getPlatformDelegate();
        TokenFactory.checkNotNull(baseRunner);
        // The platform delegate is fetched twice and stored as both actionHandler and
        // actionRunner.
        this.actionHandler = baseRunner;
        this.orderSource = components.getSource();
        TrackingService orderTracker = (TrackingService) components.messages.get();
        this.registry = components.registry.getHolder();
        PaymentSettings paymentSettings = (PaymentSettings) components.holder.paymentSettingsProvider.get();
        TokenFactory.checkNotNull(paymentSettings);
        this.paymentSettings = paymentSettings;
        TokenSource tokenSource = components.holder.getTokenSource();
        TokenFactory.checkNotNull(tokenSource);
        this.tokenSource = tokenSource;
        AppPlatformDelegate mapDelegateWrapper2 = components.mapDelegate;

        ActionRunner runner = mapDelegateWrapper2.getPlatformDelegate();
        TokenFactory.checkNotNull(runner);
        this.actionRunner = runner;
    }

    @Override
    public final OrderHandler createDispatcher(ViewHost host) {
        // The handler comes from the lazy provider in components.dispatchers; the host argument is
        // not consulted.
        return (OrderHandler) ((LazyProvider) this.components.dispatchers.orderHandler).get();
    }
}
