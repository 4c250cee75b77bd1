package rules;

import app.data.OrderStatus;
import app.ride.state.RideStatusSets;

import java.util.Set;

/**
 * Order statuses the taximeter tells apart: active ones (searching or assigned), those plus the
 * trip and payment ones, and those where the passenger is to pay.
 */
public final class Sets {
    public static final Set ACTIVE_STATUSES = RideStatusSets.activeStates;
    public static final Set ACTIVE_PLUS_STATUSES = RideStatusSets.searchingStates;
    public static final Set PASSENGER_WAITING_STATUSES = RideStatusSets.setOf(OrderStatus.REVIEW_SUMMARY, OrderStatus.PAYMENT);

    private Sets() {
    }
}
