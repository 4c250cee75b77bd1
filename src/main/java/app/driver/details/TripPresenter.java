package app.driver.details;

import app.data.TripDetails;
import app.events.OrderPaymentEvent;
import app.model.CurrencyCode;
import app.model.Money;
import app.ui.presenter.TripState;
import logging.Logger2;

import java.util.function.BiConsumer;

/**
 * Trip summary: the driver enters the trip or the extra cost, the totals are recomputed and sent to
 * the view as events.
 */
public final class TripPresenter {

    /**
     * Which cost field the entered amount goes to.
     */
    public enum CostMode {
        TRIP_COST,
        EXTRA_COST
    }

    public final Logger2 logger = Logger2.forClass(TripPresenter.class);
    public final BiConsumer<OrderPaymentEvent, Object> view;
    public final CurrencyCode currency;
    public TripState trip;
    /** The route of the trip on screen, as the trip screen's state last gave it. */
    public app.model.TripRoute tripRoute;
    public TripDetails tripData;
    public CostMode costMode = CostMode.TRIP_COST;
    public boolean loading;
    public boolean busy;
    public boolean synced;
    public boolean closed;
    /** How the screen was left: 1 after the trip finished, 3 after it ended otherwise. */
    public int stage;

    public TripPresenter(TripState trip, CurrencyCode currency, BiConsumer<OrderPaymentEvent, Object> view) {
        this.trip = trip;
        this.currency = currency;
        this.view = view;
        this.tripData = trip.getOrder().tripDetails != null ? trip.getOrder().tripDetails : new TripDetails();
    }

    public void emit(OrderPaymentEvent event, Object value) {
        view.accept(event, value);
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void markSyncing() {
        synced = true;
    }

    public void hideProgress() {
        emit(OrderPaymentEvent.SHOW_PROGRESS, Boolean.FALSE);
    }

    public void resetErrors() {
        emit(OrderPaymentEvent.SHOW_WRONG_TOTAL_DIALOG, Boolean.FALSE);
    }

    public void rejectCost(long cost) {
        logger.warn("Wrong cost " + cost);
        emit(OrderPaymentEvent.SHOW_WRONG_TOTAL_DIALOG, Boolean.TRUE);
    }

    public void updateCost() {
        emit(OrderPaymentEvent.SET_COST_FOR_DISPLAY, tripData.tripCost);
    }

    /**
     * The total is the sum of the trip, extra, toll and service amounts that are set; with none
     * set there is no total.
     */
    public void updateTotal() {
        TripDetails details = tripData;
        Long total = null;
        for (Money part : new Money[]{details.tripCost, details.extraCost, details.tollCost, details.serviceFee}) {
            if (part != null && part.amount != null) {
                total = (total == null ? 0L : total) + part.amount;
            }
        }
        details.totalCost = total == null ? null : new Money(total, currency);
        emit(OrderPaymentEvent.SET_DELIVERY_TOTAL_COST, details.totalCost);
    }

    public void updateRows() {
        emit(OrderPaymentEvent.SET_EXTRA_COST, tripData.extraCost);
    }

    public void updateSummary() {
        emit(OrderPaymentEvent.SET_ORDER_DETAILS, tripData);
    }

    public void updateAmount() {
        emit(OrderPaymentEvent.SHOW_TOTAL_AND_DETAILS, tripData.totalCost != null);
    }

    public void updateActions() {
        emit(OrderPaymentEvent.ALLOW_CONFIRM, !busy && !loading);
    }

    public void refreshHeader() {
        emit(OrderPaymentEvent.SET_TITLE, trip.getStatus());
    }

    public void navigateBack() {
        closed = true;
    }
}
