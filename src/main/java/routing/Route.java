package routing;

/** A route shown in a list cell: where it starts and ends. */
public final class Route {
    public String from;
    public String to;
}
