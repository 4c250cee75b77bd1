package app.properties;

import java.util.function.Function;

/** The handle app.widgets.Source under the name the property-style screen models use. */
public class TextProperty extends app.widgets.Source {
    public TextProperty(Object owner, Function finder) {
        super(owner, finder);
    }
}
