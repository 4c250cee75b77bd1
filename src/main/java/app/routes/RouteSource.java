package app.routes;

/** The route a payout screen reads. */
public class RouteSource {
}
