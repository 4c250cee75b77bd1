package app.options;

import app.events.Action;

/**
 * An option with the value the driver chose.
 */
public final class OptionValue extends Action {
    public OptionValue(Enum key, Object data) {
        super(key, data);
    }
}
