package publishing;

import okhttp3.ResponseBody;

/** Publishes events over a connection (the body of a streamed response) until it is closed. */
public final class EventPublisher {
    public ResponseBody connection;

    public EventPublisher(ResponseBody connection) {
        this.connection = connection;
    }
}
