// Stand-in for the backend's order room (the backend HTTP API is not here): what cancelling the order costs the
// driver now. It knows no cancellation fees, so each order's room answers with no price.
package backend;

public final class OrderRooms implements api.RequestClient {
    @Override
    public qh.r_2 call(Object request) {
        return qh.r_2.f(new app.data.SessionState(null));
    }
}
