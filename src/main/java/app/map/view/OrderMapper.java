/*
 * Scans the driver's order list for a different conversation whose status is in the active set,
 * giving Boolean TRUE at the first match and FALSE when none matches.
 */
package app.map.view;

import app.data.OrderStatus;
import app.order.ChatConversation;
import app.ride.state.RideStatusSets;

import java.util.List;
import java.util.function.Function;

/** Whether the driver's orders hold a running order other than this one. */
public final class OrderMapper implements Function<Object, Object> {
    public final ChatConversation order;

    public OrderMapper(ChatConversation order) {
        this.order = order;
    }

    @Override
    public Object apply(Object orders) {
        for (Object other : (List<?>) orders) {
            // The comparison is by identity, so an equal but separate object still counts as
            // another order, and entries that are not ChatConversation are skipped.
            if (other != order && other instanceof ChatConversation
                    && RideStatusSets.activeStates.contains(((ChatConversation) other).getStatus())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
