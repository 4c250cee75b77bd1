package app.requests;

import app.buttons.Endpoint;

import java.util.function.Supplier;

/** What a message dialog's button does: the event it makes (null for none) and the button. */
public final class RequestBuilder {
    public final Supplier action;
    public final Endpoint button;

    public RequestBuilder(Supplier action, Endpoint button) {
        this.action = action;
        this.button = button;
    }
}
