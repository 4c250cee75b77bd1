package app.ui.fields;

import java.util.function.Function;

/** The same handle as app.widgets.Filter, under the name the wallet settings screen uses. */
public class Filter extends app.widgets.Filter {
    public Filter(Object owner, Function finder) {
        super(owner, finder);
    }
}
