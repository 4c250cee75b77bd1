package app.presenters;

import app.ui.Value;

/** A shown value of a screen model (a title, a label); its view hears each new value. */
public class Field {
    public final Value<Object> value = new Value<>(null);

    public void setValue(Object newValue) {
        value.set(newValue);
    }
}
