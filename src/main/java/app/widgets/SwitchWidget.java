package app.widgets;

import java.util.function.Function;

/** An on/off switch of a screen's view model. */
public class SwitchWidget extends Filter {
    public SwitchWidget(Object owner, Function finder) {
        super(owner, finder);
    }
}
