/*
 * Final Action subclass that hands its Enum and data object to the Action constructor.
 */
package app.events4;

import app.events.Action;

public final class PaymentSetupEvent extends Action {

    public PaymentSetupEvent(Enum event, Object data) {
        super(event, data);
    }
}
