/*
 * Final Action subclass; the constructor hands its raw Enum and data object to the superclass.
 */
package app.events4;

import app.events.Action;

public final class AmountDialogEvent extends Action {

    public AmountDialogEvent(Enum event, Object data) {
        super(event, data);
    }
}
