package app.model;

import messaging.IncomingMessage;

/** The login a new connection sends first (message id 1311, chosen); the server answers with a LoginResponse. */
public final class LoginRequest extends IncomingMessage {
    public static final int ID = 1311;

    @Override
    public int getId() {
        return ID;
    }
}
