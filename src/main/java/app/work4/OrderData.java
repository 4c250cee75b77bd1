package app.work4;

import app.routes.RouteSource;
import app.ui.factory.ContextHolder;
import app.work2.PayoutScreen;

/** An order's route, the host its screens open through, their mode and the payout screen last built. */
public class OrderData {
    public RouteSource routeSource;
    public ContextHolder host;
    public Object mode;
    public PayoutScreen screen;
}
