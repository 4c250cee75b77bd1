package app.viewfields;

import java.util.List;
import java.util.function.Function;

/** A list of a screen's view model: the items it shows. */
public class ListField extends app.widgets.Settings2 {
    public ListField(Object owner, Function finder) {
        super(owner, finder);
    }

    public void setItems(List items) {
        setValue(items);
    }
}
