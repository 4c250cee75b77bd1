package app.driver.details;

import app.context.AppContext;
import app.model.CurrencyCode;
import app.order.ChatConversation;
import app.session.di.SessionComponents;

/**
 * The payment stage of the active order, the app state router's child while the order is paid:
 * its trip summary (TripPresenter), whose events are this screen's, follows the order's updates.
 */
public final class PaymentRouter extends BaseScreen {
    public final ChatConversation trip;
    public final boolean flag;
    public final TripPresenter summary;

    public PaymentRouter(AppContext context, ChatConversation trip, boolean flag) {
        super(context);
        this.trip = trip;
        this.flag = flag;
        Object currency = trip.getAccount() != null ? trip.getAccount().getCurrency() : null;
        this.summary = new TripPresenter(trip, currency instanceof CurrencyCode ? (CurrencyCode) currency : null, this::publish);
    }

    /** The statuses the driver asks for here (the summary's confirm), which the app state router sends to dispatch. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<app.session.StatusUpdate> statusUpdates = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /** The summary shows what it holds: the trip's cost, the total and its title (the order's status); it can be confirmed. */
    @Override
    public void onShow() {
        summary.updateTotal();
        new TripEventHandler(summary, 4).accept(null);
        summary.refreshHeader();
    }

    /** The driver confirms the summary: the order goes on to its payment. */
    public void confirm() {
        statusUpdates.onNext(new app.session.StatusUpdate(app.data.OrderStatus.PAYMENT, null));
    }

    /** The order's updates reach the summary: only its own trip passes (TripEventHandler's test). */
    @Override
    public void attach(SessionComponents components) {
        // The base constructor attaches too, before the summary is made: the router's initDependencies attaches it.
        if (summary == null) {
            return;
        }
        TripEventHandler handler = new TripEventHandler(summary, 6);
        Dh.F0_2 updates = new Dh.F0_2(handler, vh.e_2.f);
        new Dh.d_2(components.getSource().changes(), handler, 5).f(updates);
        subscriptions.b(updates);
    }
}
