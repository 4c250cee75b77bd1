package app.data;

import app.model.SessionKey;

/** What a session event (message id 200) is about; each handler listens to its own type. */
public enum ServiceType implements SessionKey {
    DRIVER,
    OFFER,
    ORDER
}
