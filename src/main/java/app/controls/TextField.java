package app.controls;

import app.ui.Value;

import java.util.function.Function;

/**
 * A field of a view model: a value, shown or hidden, enabled or not. Its view is found on the
 * screen's host through the mapper when the host attaches.
 */
public class TextField {
    public final Object owner;
    public final Function mapper;
    public final Value<Object> value = new Value<>(null);
    public final Value<Boolean> visible = new Value<>(Boolean.TRUE);
    public final Value<Boolean> enabled = new Value<>(Boolean.TRUE);
    public Object view;

    public TextField(Object owner, Function mapper) {
        this.owner = owner;
        this.mapper = mapper;
    }

    public void setValue(Object newValue) {
        this.value.set(newValue);
    }

    /** Shows an icon as the field's value. */
    public void setIcon(Object icon) {
        setValue(icon);
    }

    /** Shows value (setValue), as the screens' makers bind it. */
    public void bind(Object value) {
        setValue(value);
    }

    public final void setVisible(boolean shown) {
        this.visible.set(shown);
    }

    public final void setEnabled(boolean on) {
        this.enabled.set(on);
    }
}
