package app.fields;

import java.util.function.Function;

/** A text input of a screen's view model: app.widgets.Fetcher, under the name this package's screens use. */
public class InputField extends app.widgets.Fetcher {
    public InputField(Object owner, Function finder) {
        super(owner, finder);
    }
}
