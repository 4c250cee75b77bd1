package app.viewfields;

import java.util.function.Function;

/** The same handle as app.widgets.Source, under the name this package's screens use. */
public class Source extends app.widgets.Source implements app.viewbase.BaseField {
    public Source(Object owner, Function finder) {
        super(owner, finder);
    }
}
