package app.payment2;

/**
 * Where trips come from: the session store, the profile source (the offer bus), the enabled
 * regions and the routes. It is the session's orders as they change (the order source reads it as
 * such), and keeps the offers the server pushes on the offer bus by id.
 */
public final class TripSource extends FoundState {
    public final Object store;
    public final Object profile;
    public final Object regions;
    public final Object routes;
    /** The offers on the session now, by id (order.OrderSource each); the offer picker shows one. */
    public final java.util.Map<Object, Object> offerMap = new java.util.LinkedHashMap<>();
    public final relays.StateRelay<java.util.Collection<Object>> offers = relays.StateRelay.create();
    /** Hands the picker the offers kept now: on each new one, and as one is let go. */
    private final Runnable pick = () -> offers.emit(new java.util.ArrayList<>(offerMap.values()));
    /** The change stream of the offer service the session's screens hold (SessionGraph sets it). */
    public Qh.h_2 offerChanges = new Qh.h_2();
    private final android.os.Handler expiries = new android.os.Handler(android.os.Looper.getMainLooper());

    public TripSource(Object store, Object profile, Object regions, Object routes) {
        this.store = store;
        this.profile = profile;
        this.regions = regions;
        this.routes = routes;
        if (profile instanceof app.events3.OfferEventHandler) {
            ((app.events3.OfferEventHandler) profile).offerRequests.rx().subscribe(event -> {
                order.OrderSource offer = ((app.data.OfferEvent) event).toOffer();
                Object kept = offerMap.get(offer.getOrderId());
                // The server's word that an offer is gone marks the one its screen holds answered for good (it rings and counts down no more),
                // and its screen hears it (refreshOffer reads it); one never sent opens nothing.
                if (offer.disposalState != null) {
                    if (kept != null) {
                        ((order.OrderSource) kept).disposalState = offer.disposalState;
                        ((order.OrderSource) kept).settled = true;
                        offerChanges.e(kept);
                    }
                    return;
                }
                // The server locks a kept offer at the arrival time it confirms: its screen's accept goes on.
                if (kept != null && offer.isLocked) {
                    ((order.OrderSource) kept).isLocked = true;
                    ((order.OrderSource) kept).arrivalTime = offer.arrivalTime;
                    offerChanges.e(kept);
                    return;
                }
                // An offer sent again (as after a reconnect) keeps the one its screen holds, which the marks above and a pre-order's answer reach.
                // One let go (the driver's reject, or his OK to its gone notice) leaves those the picker takes: it picks again, so one already sent behind it shows.
                if (offerMap.putIfAbsent(offer.getOrderId(), offer) == null) {
                    offer.onRelease = pick;
                    // One that runs out (its end, 402 field 4) is closed: it leaves them too, and the picker picks again.
                    if (offer.getExpiry() != null) {
                        expiries.postDelayed(() -> {
                            offer.closed = true;
                            pick.run();
                        }, Math.max(0L, offer.getExpiry() - System.currentTimeMillis()));
                    }
                }
                pick.run();
            });
        }
    }
}
