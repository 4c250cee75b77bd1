package app.events;

import app.view.UiEvent;

/** A view event named by an enum constant, with its data. */
public class Action extends UiEvent implements app.ui.Action, app.mvp.Action, app.base.Action, app.ui.ScreenEvent {
    public final Enum action;
    /** The same constant, under the names the presenters read it by. */
    public final Enum kind;
    public final Enum type;

    public Action(Enum action, Object data) {
        super(data);
        this.action = action;
        this.kind = action;
        this.type = action;
    }
}
