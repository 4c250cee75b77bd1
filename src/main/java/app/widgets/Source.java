package app.widgets;

import java.util.function.Function;

/** A text of a screen's view model. */
public class Source extends Settings2 {
    public Source(Object owner, Function finder) {
        super(owner, finder);
    }

    public void setText(CharSequence text) {
        setValue(text);
    }
}
