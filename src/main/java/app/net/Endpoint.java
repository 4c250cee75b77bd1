package app.net;

/** A resolved server address: its dotted IPv4 host and port. */
public final class Endpoint {
    public final int port;
    public final String host;

    public Endpoint(int port, String host) {
        this.port = port;
        this.host = host;
    }
}
