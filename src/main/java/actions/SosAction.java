package actions;

import base.Action;

/**
 * An action of the SOS screen; CALL carries the number to call.
 */
public final class SosAction extends Action {
    public SosAction(SosActionType type, String number) {
        super(type, number);
    }
}
