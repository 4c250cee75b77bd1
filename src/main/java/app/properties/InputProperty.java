package app.properties;

import java.util.function.Function;

/** The handle app.widgets.Filter under the name the property-style screen models use. */
public class InputProperty extends app.widgets.Filter {
    public InputProperty(Object owner, Function finder) {
        super(owner, finder);
    }
}
