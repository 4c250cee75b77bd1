package app.widgets;

import java.util.function.Function;

/** A choice of a screen's view model: the option picked, which the driver changes by tapping it. */
public class Chooser extends Filter {
    public Chooser(Object owner, Function finder) {
        super(owner, finder);
    }
}
