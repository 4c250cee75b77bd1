package app.wiring;

import api.ApiClientHolder;
import app.clients.ClientProvider;
import app.rx.subjects.Source;

/**
 * A payment gateway's side of the backend: the connection its requests go through, and the events
 * its accounts send (item and card updates, account removals).
 */
public class ClientHolder implements ClientProvider {
    public final ApiClientHolder connection;
    public final Source itemEvents = new Source();
    public final Source cardEvents = new Source();
    public final Source accountRemovals = new Source();

    public ClientHolder(ApiClientHolder connection) {
        this.connection = connection;
    }
}
