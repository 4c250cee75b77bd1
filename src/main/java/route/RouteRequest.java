package route;

/** A verification failure to tell the driver: its title and message, null where the screen's own texts apply. */
public final class RouteRequest {
    public final String title;
    public final String message;

    public RouteRequest(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
