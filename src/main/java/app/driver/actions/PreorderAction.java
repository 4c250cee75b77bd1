package app.driver.actions;

import app.events.Action;

/** What the driver did on the pre-orders screen (a PreorderActionType) with its payload. */
public final class PreorderAction extends Action {
    public PreorderAction(PreorderActionType type, Object payload) {
        super(type, payload);
    }
}
