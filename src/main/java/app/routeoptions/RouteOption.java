package app.routeoptions;

/** An option of a route. */
public class RouteOption {
}
