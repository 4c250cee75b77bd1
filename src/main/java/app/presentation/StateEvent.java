package app.presentation;

import app.view.UiEvent;

/** A screen event: the type constant that names it, and its payload. */
public class StateEvent extends UiEvent {
    public final Enum type;

    public StateEvent(Enum type, Object payload) {
        super(payload);
        this.type = type;
    }
}
