package app.views;

import widgets.Control;

import java.util.function.Supplier;

/** A control of a screen model that the presenter makes after the model: set and listened to once it is there. */
public final class ControlRef {
    private final Supplier<Control> control;
    public Object listener;

    public ControlRef(Supplier<Control> control) {
        this.control = control;
    }

    /** Shows value (a text or an icon). */
    public void set(Object value) {
        control.get().setContent(value);
    }

    /** What binds the control's items (kept for the list it stands for). */
    public void setListener(Object listener) {
        this.listener = listener;
    }
}
