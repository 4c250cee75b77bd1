package app.widgets;

import java.util.function.Function;

/** A button of a screen's view model: its label, shown and enabled states, and its taps. */
public class Filter extends Source implements view.LabelWidget {
    public final Qh.h_2<Object> clicks = new Qh.h_2<>();

    public Filter(Object owner, Function finder) {
        super(owner, finder);
    }

    /** The button's label. */
    public void setLabel(CharSequence label) {
        setValue(label);
    }
}
