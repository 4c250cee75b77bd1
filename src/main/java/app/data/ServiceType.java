package app.data;

import app.model.SessionKey;

/**
 * What a session event (message id 200) is about; each handler listens to its own type. The session
 * hands kind 9 (TARIFF) to its tariff updates; no code names kinds 3 to 8.
 */
public enum ServiceType implements SessionKey {
    DRIVER,
    OFFER,
    ORDER,
    KIND_3, KIND_4, KIND_5, KIND_6, KIND_7, KIND_8,
    TARIFF
}
