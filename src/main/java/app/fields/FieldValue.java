package app.fields;

import app.events.Action;

/**
 * A form field with the value the driver entered.
 */
public final class FieldValue extends Action {
    public FieldValue(Enum key, Object data) {
        super(key, data);
    }
}
