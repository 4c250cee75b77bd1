package data;

import messaging.IncomingMessage;

/**
 * The client side of each connection: the login message a new connection sends first, the codec it
 * reads with, and where the messages of the verified connection go.
 */
public interface ClientFactory {
    IncomingMessage createLogin();

    connection.MessageCodec codec();

    /** True when the message is the server's answer that verifies the connection. */
    boolean isVerified(IncomingMessage message);

    void onMessage(IncomingMessage message);

    /** The verified link's sender when one is up, null when it went down. */
    void onLinkChanged(java.util.function.Consumer<IncomingMessage> sender);
}
