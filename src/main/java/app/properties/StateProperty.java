package app.properties;

import java.util.function.Function;

/** The handle app.widgets.StateHolder under the name the property-style screen models use. */
public class StateProperty extends app.widgets.StateHolder {
    public StateProperty(Object owner, Function finder) {
        super(owner, finder);
    }
}
