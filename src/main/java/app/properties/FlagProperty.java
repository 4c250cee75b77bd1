package app.properties;

import java.util.function.Function;

/** The handle app.widgets.Settings2 under the name the property-style screen models use. */
public class FlagProperty extends app.widgets.Settings2 {
    public FlagProperty(Object owner, Function finder) {
        super(owner, finder);
    }
}
