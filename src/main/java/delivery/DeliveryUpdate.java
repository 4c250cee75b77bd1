package delivery;

import logging.Logger2;

/** Logs that the messages up to an id were delivered (kind 2: processed). */
public final class DeliveryUpdate implements th.a_2 {
    public final Logger2 logger;
    public final long lastId;
    public final int kind;

    public DeliveryUpdate(Logger2 logger, long lastId, int kind) {
        this.logger = logger;
        this.lastId = lastId;
        this.kind = kind;
    }

    @Override
    public void run() {
        logger.debug("Messages up to id=" + lastId + " are processed.");
    }
}
