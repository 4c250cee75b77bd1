package app.model;

/** An event of the client to publish: its name and value. */
public final class ClientEvent {
    public final String name;
    public final Object value;

    public ClientEvent(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
