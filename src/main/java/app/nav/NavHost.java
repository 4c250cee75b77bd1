package app.nav;

/** What hosts the page navigation: its router publishes the page actions. */
public class NavHost {
    public final Router router = new Router();

    /** Publishes the page actions the pages act on. */
    public static class Router {
        public final Qh.h_2<Object> events = new Qh.h_2<>();
    }
}
