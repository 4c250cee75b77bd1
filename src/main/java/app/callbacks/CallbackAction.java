package app.callbacks;

import app.controllers.base.ControllerCallback;

import java.util.function.Consumer;

/** Calls back a controller's callback; kind 4 runs a pending call. */
public final class CallbackAction implements Consumer {
    public final int kind;

    public CallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object callback) {
        ((ControllerCallback) callback).run();
    }
}
