package app.state;

/** A button: a value (its label) the driver presses; the presses are bound by the presenter. */
public class Filter extends Source {
    public Filter(ViewState state, Object binder) {
        super(state, binder);
    }
}
