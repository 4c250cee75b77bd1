package app.driver3;

import android.os.SystemClock;
import app.logging.Logger2;
import app.model.AccountId;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * The order statistics of the running app: the accounts whose orders were seen, and the
 * elapsed-realtime clock with the value last saved from it (to tell a restore from a reboot).
 */
public final class RuntimeStats {
    public final Logger2 log = Logger2.forClass(RuntimeStats.class);
    public final Set<AccountId> seenAccounts = ConcurrentHashMap.newKeySet();
    public final Supplier<Long> elapsedClock = SystemClock::elapsedRealtime;
    public long lastElapsedClock;
    /** The location health state of each seen order's trip (from TRANSFERRING on), by its account: DispatchFunction 7 counts each location into it. */
    public final java.util.Map<AccountId, stats.TimingState> trips = new ConcurrentHashMap<>();

    /**
     * Follows the session's orders and device locations: an order that reaches TRANSFERRING is seen
     * and its trip counts the locations (accuracy under 100, 500, 1000 m or more); once it leaves
     * the running states its stats go to the server. Gives the subscriptions.
     */
    public io.reactivex.rxjava3.disposables.Disposable follow(app.session.SessionManager2 session, app.payment2.FoundState orders) {
        OrderStatusObserver tracker = new OrderStatusObserver(this, 0);
        OrderPipelineStep report = new OrderPipelineStep(session, 1);
        io.reactivex.rxjava3.disposables.Disposable changes = orders.changes.rx().ofType(app.order.ChatConversation.class).subscribe(order -> {
            if (order.getStatus() == app.data.OrderStatus.TRANSFERRING && tracker.test(order)) {
                new OrderStatusObserver(this, 6).accept(order);
                trips.put(order.getOrder().accountId, new stats.TimingState());
            } else if (!app.ride.state.RideStatusSets.searchingStates.contains(order.getStatus()) && new OrderStatusObserver(this, 1).test(order)) {
                new OrderStatusObserver(this, 2).accept(order);
                app.stats.StatsEvent event = new app.stats.StatsEvent();
                event.accountId = order.getOrder().accountId;
                event.stats = statsOf(trips.remove(event.accountId));
                report.accept(tracker.apply(order, event));
                tracker.accept(event);
            }
        }, new OrderStatusObserver(this, 3)::accept);
        return new io.reactivex.rxjava3.disposables.CompositeDisposable(changes, session.locationStore.deviceLocations.rx().subscribe(fix -> count((app.model.Event) fix)));
    }

    void count(app.model.Event fix) {
        app.engine.DispatchFunction counting = new app.engine.DispatchFunction(7);
        domain.Event event = new domain.Event(fix.time, fix.accuracy, false);
        for (stats.TimingState state : trips.values()) {
            counting.apply(state, event);
        }
    }

    static app.stats.LocationStats statsOf(stats.TimingState state) {
        if (state == null) {
            return null;
        }
        app.stats.LocationStats stats = new app.stats.LocationStats();
        stats.noLocationsTime = state.buckets.totalDelay;
        stats.locationFrom0MetersCount = state.buckets.under100;
        stats.locationsFrom100MetersCount = state.buckets.under500;
        stats.locationsFrom500MetersCount = state.buckets.under1000;
        stats.locationsFrom1000MetersCount = state.buckets.over1000;
        return stats;
    }
}
