package app.properties;

import java.util.function.Function;

/** The handle app.widgets.Chooser under the name the property-style screen models use. */
public class ChoiceProperty extends app.widgets.Chooser {
    public ChoiceProperty(Object owner, Function finder) {
        super(owner, finder);
    }
}
