package app.viewfields;

import java.util.function.Function;

/** The same handle as app.widgets.Filter, under the name this package's screens use. */
public class Filter extends app.widgets.Filter implements app.viewbase.BaseField {
    public Filter(Object owner, Function finder) {
        super(owner, finder);
    }
}
