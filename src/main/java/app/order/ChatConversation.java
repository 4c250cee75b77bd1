package app.order;

import app.model.StatusRecord;
import app.data.OrderDisposal;
import app.data.OrderStatus;
import app.data.StatusDetails;
import app.domain.OrderInput;
import app.handles.OrderHandle;
import app.model.Account;
import app.model.TransferPoint;
import domain.Event;
import domain.Location;
import model.StatusTime;
import model.Taximeter;
import time.TimeSyncer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The active order as the dispatch server reports it: its status, when each status was reached,
 * its account and its stops. index is the stop being driven to, -1 when the order has none.
 */
public final class ChatConversation extends app.domain.Order implements OrderHandle, OrderInput, orders.JobEntry, app.ui.presenter.TripState {
    public final Account account;
    public final List<TransferPoint> transfers;
    /** Where the passenger is picked up (null when not known); the trip's stops (transfers) follow it. */
    public TransferPoint pickup;
    public final Map<OrderStatus, Long> statusTimes = new EnumMap<>(OrderStatus.class);
    public OrderStatus status;
    /** Set once the driver has dismissed the conversation. */
    public boolean hidden;
    /** What the conversation is about, such as its chat's details. */
    public Object details;
    public int index;
    /** The distance in metres left to the pickup, as the driver's last location gave it; null before one. */
    public Long routeDistance;
    /** The order itself, how it ended for its parties, and the server-clock offset. */
    public OrderRecord order;
    public final OrderOutcome params = new OrderOutcome();
    public final TimeSyncer timeSyncer = new TimeSyncer();
    /** This order's own copy of the taximeter, taken from taximeterSource on first use. */
    public Taximeter taximeter;
    public Object taximeterSource = new model.TaximeterSource();
    /** Set when the order was taken away from the driver. */
    public OrderDisposal disposal;
    /** The driver it is assigned to, its payment (once paid or to pay) and whether it is closed. */
    public DriverInfo driverInfo;
    public Object payment;
    /** How the order is paid, whether it has been paid, and its receipt (once the backend sent one). */
    public Object paymentType;
    public boolean paid;
    public final Receipt receipt = new Receipt();
    public boolean closed;
    /** What the driver pays the service for the order, and what the order costs the passenger. */
    public app.model.Money driverFee;
    public app.model.Money orderCost;
    /** How the driver may reach the passenger. */
    public final PhoneState phoneState = new PhoneState();
    /** The link message the conversation came with; a trip message names the trip. */
    public final ConversationMessage message = new ConversationMessage();

    /** The chat feed's factory it was built with, and the clock its record was stamped with. */
    public app.factory.ConversationFactory factory;
    public app.timing.TimeSource timeSource;

    /** A conversation the server sent in a batch: no account or stops until its record is read. */
    public ChatConversation(app.factory.ConversationFactory factory, app.model.ConversationRecord record) {
        this((Account) null, new ArrayList<>());
        this.factory = factory;
    }

    public ChatConversation(Account account, List<TransferPoint> transfers) {
        super(new Info(account != null ? account.id : null, null));
        this.account = account;
        this.transfers = new ArrayList<>(transfers);
        this.index = transfers.isEmpty() ? -1 : 0;
    }

    public Account getAccount() {
        return account;
    }

    public OrderStatus getStatus() {
        return status;
    }

    /** Records that the order reached status at the given time. */
    public void setStatus(OrderStatus status, long at) {
        this.status = status;
        statusTimes.put(status, at);
    }

    /** When the order reached status, 0 if it never did. */
    public long timestampOf(OrderStatus status) {
        Long at = statusTimes.get(status);
        return at != null ? at : 0L;
    }

    public int getCount() {
        return transfers.size();
    }

    public TransferPoint getCurrentTransfer() {
        return index >= 0 && index < transfers.size() ? transfers.get(index) : null;
    }

    /** What the conversation runs under: its order, whose account is the chat's. */
    public Long getRoute() {
        return routeDistance;
    }

    public OrderRecord session() {
        return order;
    }

    public OrderRecord getOrder() {
        return order;
    }

    /** The fare the taximeter has counted up to under the tariff, in the zone's currency, and the distance it counted. */
    public model.FareResult calculateFare(app.data.ContactEntry tariff, model.Taximeter taximeter, app.model.CurrencyCode zone) {
        app.data.TaximeterReading reading = taximeter.reading;
        app.ride.state.ScaledAmount cost = app.ride.state.PriceCalculator.calculateTaximeterCost(tariff, zone, reading, taximeter.surgeActive, taximeter.multiplier);
        return new model.FareResult(reading.previousDistance + reading.currentDistance, cost.amount);
    }

    public OrderOutcome getParams() {
        return params;
    }

    /**
     * When (server time) the order reached status; null if it never did, unless fallbackToStart
     * asks for the start time instead.
     */
    public StatusTime getTimeForStatus(OrderStatus status, boolean fallbackToStart) {
        Long at = statusTimes.get(status);
        if (at == null && fallbackToStart) {
            at = statusTimes.get(OrderStatus.STARTED);
        }
        return at != null ? new StatusTime(at) : null;
    }

    /** The status's time as a record, with the same fallback as getTimeForStatus. */
    public StatusRecord findStatus(OrderStatus status, boolean fallbackToStart) {
        StatusTime at = getTimeForStatus(status, fallbackToStart);
        return at != null ? new StatusRecord(status, at.time) : null;
    }

    /** The order's status (getStatus under the name the ride checks use). */
    public OrderStatus status() {
        return getStatus();
    }

    /** When the passenger is to be picked up (server time), as dispatch names it for a scheduled order; null when not named. */
    public Long pickupTime;

    /** The order's time: its pickup's while it is assigned and to come (a scheduled order's), else now in server time (the device clock corrected by the synced offset). */
    public Long getTime() {
        return pickupTime != null && status == app.data.OrderStatus.ASSIGNED ? pickupTime : System.currentTimeMillis() + timeSyncer.getOffset();
    }

    /** As a job of the job list: known by its account's id, dated by its first status (0 with none). */
    @Override
    public Object getId() {
        return getInfo().accountId;
    }

    @Override
    public long getJobTime() {
        long first = 0;
        for (Long at : statusTimes.values()) {
            if (first == 0 || at < first) {
                first = at;
            }
        }
        return first;
    }

    /** When the trip started, null before it did. */
    public Long getStartTime() {
        return statusTimes.get(OrderStatus.STARTED);
    }

    /** The last stop: its position (none when it is not on the map) and its address; null without stops. */
    public Location getDestination() {
        if (transfers.isEmpty()) {
            return null;
        }
        TransferPoint stop = transfers.get(transfers.size() - 1);
        android.location.Location last = stop.location;
        Location destination = new Location(last == null ? null : new Event(last.getTime(), last.getAccuracy(), false, last.getLatitude(), last.getLongitude()));
        destination.address = stop.address;
        return destination;
    }

    /** The dropoff (the last stop) as an offer shown during the trip marks it, null when it has none on the map. */
    public app.model.Stop current() {
        TransferPoint last = transfers.isEmpty() ? null : transfers.get(transfers.size() - 1);
        if (last == null || last.location == null) {
            return null;
        }
        app.model.Stop stop = new app.model.Stop();
        stop.location = new app.model.Event(last.location.getLatitude(), last.location.getLongitude(), last.location.getAccuracy(), last.location.getTime());
        stop.place = new app.model.Place();
        stop.place.address = last.address;
        return stop;
    }

    /** The status's time as details, with the same fallback as getTimeForStatus. */
    /** The details of a cancellation status, as the order card reads them. */
    public StatusDetails getCancellation(OrderStatus status, boolean fallbackToStart) {
        return getDetails(status, fallbackToStart);
    }

    public StatusDetails getDetails(OrderStatus status, boolean fallbackToStart) {
        StatusTime at = getTimeForStatus(status, fallbackToStart);
        return at != null ? new StatusDetails(status, at.time, null) : null;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    /** Still the driver's current order: neither closed nor taken away. */
    public boolean isActive() {
        return !closed && disposal == null;
    }

    /** Whether the passenger's number may be called or texted, or the chat used, and the number. */
    public Object getPaymentType() {
        return paymentType;
    }

    public boolean isPaid() {
        return paid;
    }

    /** An order's receipt: its payment summary, once known. */
    public static final class Receipt {
        public app.model.PaymentSummary summary;

        public app.model.PaymentSummary getSummary() {
            return summary;
        }
    }

    public static final class PhoneState {
        public boolean canCall;
        public boolean canChat;
        public boolean canSms;
        public String number;
    }
}
