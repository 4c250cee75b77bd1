package app.ui.actions;

/** What an offer screen's view hands its presenter: the action's type and what it carries. */
public class Action {
    public final Enum type;
    public final Object payload;

    public Action(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
