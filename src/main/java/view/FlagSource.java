package view;

import java.util.function.Function;

/** A handle of a screen model with its shown and enabled states (app.controls.TextField). */
public class FlagSource extends app.controls.TextField {
    public FlagSource(Object owner, Function finder) {
        super(owner, finder);
    }
}
