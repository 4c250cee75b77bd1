/*
 * Final Action subclass that only forwards its Enum and data object to the Action constructor.
 */
package app.events4;

import app.events.Action;

public final class CreditCardEvent extends Action {

    public CreditCardEvent(Enum event, Object data) {
        super(event, data);
    }
}
