package protocol;

import messaging.IncomingMessage;

/** The client's state that a verified connection sends to the server (and again on each change). */
public abstract class ClientState extends IncomingMessage {
}
