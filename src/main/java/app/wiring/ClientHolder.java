package app.wiring;

import api.ApiClientHolder;

/** A payment gateway's side of the backend: the connection its requests go through. */
public class ClientHolder {
    public final ApiClientHolder connection;

    public ClientHolder(ApiClientHolder connection) {
        this.connection = connection;
    }
}
