// Stand-in for the backend's order room (the backend HTTP API is not here): what cancelling the order costs the
// driver now. An order's room answers the price a test or a try sets for its account (prices), else no price.
package backend;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class OrderRooms implements api.RequestClient {
    public final Map<app.model.AccountId, app.model.Money> prices = Collections.synchronizedMap(new HashMap<>());

    @Override
    public qh.r_2 call(Object request) {
        return qh.r_2.f(new app.data.SessionState(prices.get(((app.data.RoomTaskKey) request).accountId)));
    }
}
