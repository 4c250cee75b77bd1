package app.map.view;

/** The driver's order in progress, as an offer screen follows it: latestEta() (and e()) give it once, if there is one. */
public interface EtaTracker {
    qh.g_2 latestEta();

    default qh.g_2 e() {
        return latestEta();
    }
}
