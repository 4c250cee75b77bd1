package app.wallet.action;

import app.mvp.Action;

/**
 * A top-up screen action with its payload.
 */
public final class ActionEvent implements Action {
    public final Enum type;
    public final Object payload;

    public ActionEvent(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
