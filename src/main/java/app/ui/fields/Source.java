package app.ui.fields;

import java.util.function.Function;

/** The same handle as app.widgets.Source, under the name the wallet settings screen uses. */
public class Source extends app.widgets.Source {
    public Source(Object owner, Function finder) {
        super(owner, finder);
    }
}
