package app.messaging;

/** A request sent to the backend, shown by its name. */
public class RequestMessage {
    public final String name;

    public RequestMessage(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "RequestMessage{" + name + "}";
    }
}
