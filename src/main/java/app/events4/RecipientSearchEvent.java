/*
 * Final Action subclass whose constructor forwards its Enum and data object to Action.
 */
package app.events4;

import app.events.Action;

public final class RecipientSearchEvent extends Action {

    public RecipientSearchEvent(Enum event, Object data) {
        super(event, data);
    }
}
