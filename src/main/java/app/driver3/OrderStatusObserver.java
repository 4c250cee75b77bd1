/*
 * Groups the order-statistics callbacks of a RuntimeStats owner, all of which share its
 * seenAccounts set. accept() with variant 6 adds an order's account to the set, and the default
 * variant removes the account of an arriving StatsEvent. test() with variant 1 keeps conversations
 * whose account is in the set, and other variants keep those whose account is not. The
 * two-argument apply works out the no-location share of the time since transferring, and the
 * one-argument apply logs a stream error and substitutes an empty stream.
 */
package app.driver3;

import app.data.OrderStatus;
import app.model.StatusRecord;

import app.ride.state.RideStatusSets;

import app.rx.operators.EmptyObservable;

import app.stats.LocationStats;
import app.stats.StatsEvent;

import app.telemetry.ByteUtils;

import app.func.Callback;
import app.func.Combiner;
import app.func.Function;
import app.func.Listener;

import app.order.ChatConversation;

public final class OrderStatusObserver implements Function, Listener, Callback, Combiner {
    public final int variant;
    public final RuntimeStats owner;

    public OrderStatusObserver(RuntimeStats stats, int i) {
        this.variant = i;
        this.owner = stats;
    }

    @Override
    public final Object apply(Object obj) {
        // This apply ignores the variant: every error is logged and then replaced by the wrapped
        // empty observable, so the stream completes instead of failing.
        Throwable error = (Throwable) obj;
        this.owner.log.error("Error on order statistics observable.", error);
        return ByteUtils.wrap(EmptyObservable.INSTANCE);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            default:
                ChatConversation conversation = (ChatConversation) obj;
                StatsEvent statsEvent = (StatsEvent) obj2;
                // The transferring timestamp marks the start of the interval; if the order never
                // reached that status, the event passes through unchanged.
                StatusRecord record = conversation.findStatus(OrderStatus.TRANSFERRING, true);
                Long time = record != null ? record.timestamp : null;
                if (time == null) {
                    return statsEvent;
                }
                OrderStatus status = conversation.getStatus();
                Long l;
                if (RideStatusSets.cancelledStates.contains(status)) {
                    l = conversation.getTime();
                } else {
                    l = conversation.getTime();
                }
                // The interval runs from the transferring timestamp to conversation.getTime(); for
                // example, a time of 75000 with a timestamp of 15000 gives 60000 ms.
                long longValue = l.longValue() - time;
                LocationStats stats = statsEvent.stats;
                // The division is done in double, so with 15000 ms without locations over 60000 ms
                // the result is 0.25, and a zero interval gives Infinity or NaN instead of an
                // exception; the StatsEvent is changed in place and returned.
                stats.noLocationTimePercent = ((double) stats.noLocationsTime) / longValue;
                return statsEvent;
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        RuntimeStats stats = this.owner;
        switch (i) {
            case 2:
                ChatConversation orderSource = (ChatConversation) obj;
                stats.log.info("Order status on end: " + orderSource.getStatus());
                return;
            case 3:
                Throwable error = (Throwable) obj;
                stats.log.error("Error on runtime event observable.", error);
                return;
            case 6:
                ChatConversation addedOrder = (ChatConversation) obj;
                // An account stays in the set from the time its order is added until its
                // StatsEvent arrives in the default branch.
                stats.seenAccounts.add(addedOrder.getOrder().accountId);
                return;
            default:
                StatsEvent statsEvent = (StatsEvent) obj;
                stats.seenAccounts.remove(statsEvent.accountId);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        ChatConversation conversation = (ChatConversation) obj;
        switch (this.variant) {
            case 1:
                return this.owner.seenAccounts.contains(conversation.getOrder().accountId);
            default:
                return !this.owner.seenAccounts.contains(conversation.getOrder().accountId);
        }
    }
}
