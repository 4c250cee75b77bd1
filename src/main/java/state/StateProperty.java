package state;

import java.util.List;
import java.util.function.Function;

/**
 * A list of a screen's model: the rows it shows, the rows tapped (events) and the listener its
 * list view is made with.
 */
public class StateProperty extends app.widgets.Settings2 {
    public final Qh.h_2<Object> events = new Qh.h_2<>();
    public Object listener;

    public StateProperty(Object owner, Function finder) {
        super(owner, finder);
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    /** The rows shown, in order. */
    public void setItems(List items) {
        setValue(items);
    }
}
