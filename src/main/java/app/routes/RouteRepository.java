package app.routes;

/** The routes of the offered trips; state tells the screens when they change. */
public class RouteRepository {
    public final State state = new State();
    /** The latest route per account and kind (0: to the pickup, 1: the trip). */
    public final java.util.HashMap<String, Object> routes = new java.util.HashMap<>();

    public static final class State {
        public final Qh.h_2 subject = new Qh.h_2();
    }
}
