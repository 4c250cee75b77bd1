package app.payment2;

import app.rx.subject.EventSubject;

/**
 * The session's orders as they change: the current list (none at first), each order as it changes, and the
 * orders' status events. The session hands them in; order screens watch them through
 * app.map.view.OrderSource.
 */
public class FoundState {
    public final relays.StateRelay<java.util.List<Object>> orders = relays.StateRelay.createDefault(new java.util.ArrayList<>());
    public final Qh.h_2<Object> changes = new Qh.h_2<>();
    public final EventSubject statuses = new EventSubject();
    /** The orders by id, where a status update looks its order up (the session's order repository). */
    public final persistence.OrderDao local = new persistence.OrderDao();
    /** Where the drivers' ratings of these orders go (set by whoever builds the session). */
    public app.repository.RatingRepository ratings;

    /**
     * Dispatch assigned, updated or cancelled an order: the order (made on its first message) takes
     * the status (FINISHED_PAID marks it paid), the current list keeps it while it runs, and its watchers hear the change.
     */
    public app.order.ChatConversation put(app.data.OrderUpdate message) {
        app.order.ChatConversation order = (app.order.ChatConversation) local.cache.find(message.orderId);
        if (order == null) {
            order = new app.order.ChatConversation(new app.model.Account(message.orderId), new java.util.ArrayList<>());
            order.order = new app.order.OrderRecord();
            order.order.accountId = message.orderId;
            local.cache.put(message.orderId, order);
        }
        boolean detailed = message.pickup != null || message.destination != null;
        if (detailed) {
            details(order, message);
        }
        // A status sent again (as after a reconnect) changes nothing: the order keeps the time it reached it, which the trip's
        // stages count from, and its watchers hear of it only when details came with it (the trip screen would make its stage again).
        if (order.getStatus() == message.status) {
            if (detailed) {
                orderChanged(order);
            }
            return order;
        }
        order.setStatus(message.status, System.currentTimeMillis());
        // A trip finished paid is paid (what the rating's payment status reads, isPaid).
        order.paid |= message.status == app.data.OrderStatus.FINISHED_PAID;
        java.util.List<Object> current = new java.util.ArrayList<>(orders.G() != null ? orders.G() : java.util.Collections.emptyList());
        current.remove(order);
        if (app.ride.state.RideStatusSets.searchingStates.contains(message.status)) {
            current.add(order);
        }
        orders.emit(current);
        orderChanged(order);
        return order;
    }

    /**
     * What the assignment names of the order: its pickup and destination (a stop), the passenger's phone (to call or text)
     * and account (to chat with: the order's link message names him), its cost in its currency (the trip's cost) and its pickup time.
     */
    private static void details(app.order.ChatConversation order, app.data.OrderUpdate message) {
        order.pickup = new app.model.TransferPoint(message.pickup, place(message.pickupPlace));
        order.transfers.clear();
        order.transfers.add(new app.model.TransferPoint(message.destination, place(message.destinationPlace)));
        order.index = 0;
        order.pickupTime = message.pickupTime;
        order.phoneState.number = message.phone;
        order.phoneState.canCall = order.phoneState.canSms = message.phone != null;
        order.phoneState.canChat = message.passenger != null;
        app.model.TripMessage link = new app.model.TripMessage();
        link.trip = message.passenger != null ? new app.model.Trip(message.passenger) : null;
        order.message.incoming = link;
        if (message.cost != null && message.currency != null) {
            app.model.CurrencyCode currency = app.model.CurrencyCode.valueOf(message.currency);
            order.account.currency = currency;
            order.orderCost = new app.model.Money(message.cost, currency);
            order.order.tripDetails = new app.data.TripDetails();
            order.order.tripDetails.tripCost = new app.model.Money(message.cost, currency);
        }
    }

    /** A place sent as "lat lng"; none when not sent. */
    private static android.location.Location place(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("\\s+");
        android.location.Location place = new android.location.Location("order");
        place.setLatitude(Double.parseDouble(parts[0]));
        place.setLongitude(Double.parseDouble(parts[1]));
        return place;
    }

    /** An order changed: it goes to the order screens watching it. */
    public void orderChanged(Object order) {
        changes.e(order);
    }
}
