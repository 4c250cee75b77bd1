/*
 * Holds fixed, read-only groups of OrderStatus values that the ride predicates test membership
 * against, built once in a static initializer from setOf and union. getStatusCategory separately
 * maps a status to 0, 1 or null by its enum position.
 */
package app.ride.state;

import app.data.OrderStatus;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class RideStatusSets {
    public static final Set transferringStates;
    public static final Set cancelledStates;
    public static final Set passengerCancelledStates;
    public static final Set startedOrArrivedStates;
    public static final Set transferStates;
    public static final Set finishedStates;
    public static final Set inProgressStates;
    public static final Set activeStates;
    public static final Set completedStates;
    public static final Set assignedStates;
    public static final Set searchingStates;

    static {
        final Set searchStates = setOf(OrderStatus.SEARCH);
        assignedStates     = setOf(OrderStatus.ASSIGNED);
        activeStates       = union(searchStates, assignedStates);
        startedOrArrivedStates
                = setOf(OrderStatus.STARTED, OrderStatus.ARRIVED);
        transferStates
                = setOf(OrderStatus.STARTED,
                OrderStatus.ARRIVED,
                OrderStatus.TRANSFERRING,
                OrderStatus.REVIEW_SUMMARY,
                OrderStatus.PAYMENT);
        // Subset of transferStates without REVIEW_SUMMARY and PAYMENT; ConditionPredicate and
        // RideFilterPredicate test against it.
        inProgressStates
                = setOf(OrderStatus.STARTED,
                OrderStatus.ARRIVED,
                OrderStatus.TRANSFERRING);
        transferringStates
                = setOf(OrderStatus.TRANSFERRING);
        setOf(OrderStatus.TRANSFERRING,
                OrderStatus.REVIEW_SUMMARY,
                OrderStatus.PAYMENT);
        searchingStates
                = union(activeStates, transferStates);
        completedStates
                = setOf(OrderStatus.REVIEW_SUMMARY,
                OrderStatus.PAYMENT,
                OrderStatus.FINISHED_PAID,
                OrderStatus.FINISHED_UNPAID);
        finishedStates
                = setOf(OrderStatus.FINISHED_UNPAID,
                OrderStatus.FINISHED_PAID);
        final Set systemCancelled = setOf(OrderStatus.CANCELLED_DRIVER_OFFLINE,
                OrderStatus.CANCELLED_SEARCH_EXCEEDED,
                OrderStatus.CANCELLED_EXPIRED,
                OrderStatus.CANCELLED_BY_SYSTEM);
        final Set driverCancelled = setOf(OrderStatus.CANCELLED_BY_DRIVER,
                OrderStatus.CANCELLED_NO_PASSENGER);
        passengerCancelledStates
                = setOf(OrderStatus.CANCELLED_DECIDED_NOT_TO_GO,
                OrderStatus.CANCELLED_NO_TAXI);
        final Set dispatcherCancelled = setOf(OrderStatus.CANCELLED_BY_DISPATCHER);
        // Nine statuses: four system, two driver, two passenger and one dispatcher cancellation.
        cancelledStates = union(systemCancelled, driverCancelled, passengerCancelledStates, dispatcherCancelled);
        union(driverCancelled, passengerCancelledStates);
        final Set unpaidEndStates = setOf(OrderStatus.CANCELLED_BY_DRIVER, OrderStatus.CANCELLED_NO_PASSENGER, OrderStatus.CANCELLED_DRIVER_OFFLINE, OrderStatus.FINISHED_UNPAID);
        union(unpaidEndStates, setOf(OrderStatus.CANCELLED_SEARCH_EXCEEDED));
        union(unpaidEndStates, setOf(OrderStatus.CANCELLED_NO_TAXI));
        setOf(OrderStatus.CANCELLED_BY_DRIVER, OrderStatus.CANCELLED_NO_PASSENGER, OrderStatus.CANCELLED_DRIVER_OFFLINE, OrderStatus.FINISHED_PAID, OrderStatus.FINISHED_UNPAID);
    }

    /**
     * Duplicates collapse into one entry; the returned set is read-only and calls that modify it
     * throw UnsupportedOperationException.
     */
    public static Set setOf(Object... objs) {
        final HashSet set = new HashSet();

        Collections.addAll(set, objs);
        return Collections.unmodifiableSet(set);
    }

    /**
     * No arguments give an empty set, overlapping inputs collapse duplicates, and a null set among
     * the arguments throws NullPointerException from addAll.
     */
    public static Set union(Set... sets) {
        final HashSet result = new HashSet();

        for (Set set: sets) {
            result.addAll(set);
        }
        return Collections.unmodifiableSet(result);
    }

    /**
     * Depends on the declaration order of OrderStatus: ordinals 20 and 21 map to 0, ordinal 24 to
     * 1, and any other status or null to null, so reordering the enum constants changes the
     * result.
     */
    public static Integer getStatusCategory(OrderStatus order) {
        if (order != null) {
            switch (order.ordinal()) {
                case 20:
                case 21:
                    return 0;
                case 24:
                    return 1;
            }
        }
        return null;
    }
}
