package protocol;

import java.io.Serializable;

/** The request body asking for an account's pending messages in one batch. */
public final class MessageBatch implements Serializable {
}
