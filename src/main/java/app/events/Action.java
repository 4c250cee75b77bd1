package app.events;

import app.view.UiEvent;

/** A view event named by an enum constant, with its data. */
public class Action extends UiEvent implements app.ui.Action {
    public final Enum action;

    public Action(Enum action, Object data) {
        super(data);
        this.action = action;
    }
}
