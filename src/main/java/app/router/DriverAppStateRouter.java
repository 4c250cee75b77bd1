package app.router;

import app.context.AppContext;
import app.data.OrderStatus;
import app.driver.details.RouterTwo;
import app.log.AppLogger;
import app.order.ChatConversation;

/**
 * Opens the screen of the driver's app state (on the way, payment, payment status) for the
 * active order; child is the screen it opened last.
 */
public final class DriverAppStateRouter {
    /** The app states, in the order the screen supplier (StateSupplier) reads their ordinals. */
    public enum State { NONE, ON_THE_WAY, PAYMENT, PAYMENT_STATUS }

    public final AppContext context;
    public final AppLogger logger = new AppLogger("DriverAppStateRouter");
    public Enum<?> state;
    public ChatConversation activeOrder;
    public Object child;
    /** The app state each time it opens its screen (child), for the activity that shows the trip. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Enum<?>> changes = io.reactivex.rxjava3.subjects.PublishSubject.create();
    /** The driver's locations going to the trip screen; they stop when another screen opens. */
    private io.reactivex.rxjava3.disposables.Disposable locations;

    public DriverAppStateRouter(AppContext context) {
        this.context = context;
    }

    /** The order changed: the trip screen hears its status, and a new app state opens its own screen. */
    public Object onOrder(ChatConversation order) {
        OrderStatus status = order.getStatus();
        // Only the order the driver has taken (the session's) moves the app state on: another's cancel or end leaves his trip.
        app.model.AccountId taken = ((app.session.SessionManager2) context.sessionManager).currentOrderRef;
        if (taken != null && !taken.equals(order.getAccount().accountId)) {
            return child;
        }
        if (child instanceof RouterTwo && ((RouterTwo) child).conversation == order) {
            ((RouterTwo) child).onStatus(status, order.timestampOf(status));
        }
        State next = app.ride.state.RideStatusSets.searchingStates.contains(status)
                ? (status == OrderStatus.REVIEW_SUMMARY || status == OrderStatus.PAYMENT ? State.PAYMENT : State.ON_THE_WAY)
                : app.ride.state.RideStatusSets.finishedStates.contains(status) ? State.PAYMENT_STATUS : State.NONE;
        if (order != activeOrder || next != state) {
            activeOrder = order;
            state = next;
            if (locations != null) {
                locations.dispose();
            }
            // The screen it replaces stops (drops what it subscribed to) once the change has reached it too (the payment
            // summary leaves at the trip's end, TripEventHandler 6); the new one takes its session parts and starts (its onShow...).
            if (child instanceof Q7.a_2) {
                Q7.a_2 replaced = (Q7.a_2) child;
                replaced.handler.post(replaced::G);
            }
            Object made = new app.dispatch2.StateSupplier<>(this, 29).get();
            if (made instanceof Q7.a_2) {
                ((Q7.a_2) made).initDependencies();
                ((Q7.a_2) made).H();
            }
            if (made instanceof RouterTwo) {
                ((RouterTwo) child).statusUpdates.subscribe(update -> send(order, update));
                // The device's locations, as the session has them, reach the trip's stage (the pickup distance checks).
                locations = ((app.session.SessionManager2) context.sessionManager).locationStore.deviceLocations.rx()
                        .subscribe(fix -> ((RouterTwo) made).onLocation((app.model.Event) fix));
            }
            if (made instanceof app.driver.details.PaymentRouter) {
                ((app.driver.details.PaymentRouter) made).statusUpdates.subscribe(update -> send(order, update));
            }
            changes.onNext(state);
        }
        return child;
    }

    /** The main screen has gone: its trip screen hears no more locations and its stage's timer stops (the stage's own cancelTimer); its screen stops. */
    public void stop() {
        if (locations != null) {
            locations.dispose();
        }
        if (child instanceof RouterTwo) {
            ((RouterTwo) child).switchStage(null);
        }
        if (child instanceof Q7.a_2) {
            ((Q7.a_2) child).G();
        }
    }

    /** Hands a status the driver asks for on the trip screen to dispatch, with the driver's last location. */
    private void send(ChatConversation order, app.session.StatusUpdate update) {
        app.session.SessionManager2 session = (app.session.SessionManager2) context.sessionManager;
        // Leaving the transferring states, the place of the driver's location is looked up first, as the order screens do it.
        app.session.di.OrderServices parts = ((app.session.di.SessionComponents) context.sessionComponents).holder;
        qh.r_2 request = (qh.r_2) new app.driver.OrderStatusTask(session, order.getAccount().accountId, order.getStatus(), update,
                session.locationStore.location, (app.pay.PayService) parts.paymentSettingsProvider.get(), parts.getTokenSource()).get();
        request.rx().subscribe(value -> { }, error -> logger.report((Throwable) error));
    }
}
