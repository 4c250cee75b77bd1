package remote;

import api.SendMessageRequest;
import reactive.Binder;

/** The chat's backend calls, through its HTTP client (its service set by whoever builds the client). */
public class ChatApi {
    public final Client client = new Client();

    /** The HTTP client and the chat service it calls. */
    public static final class Client {
        public Service service;
    }

    /** The chat endpoints. */
    public interface Service {
        /** Sends a message to the chat; the answer carries the message as the backend keeps it. */
        Binder sendMessage(SendMessageRequest request);
    }
}
