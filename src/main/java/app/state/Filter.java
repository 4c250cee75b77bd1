package app.state;

/** A button: a value (its label) the driver presses; the presses are bound by the presenter. */
public class Filter extends Source {
    public final Qh.h_2 clicks = new Qh.h_2();

    public Filter(ViewState state, Object binder) {
        super(state, binder);
    }

    /** The driver pressed it: only an enabled, shown button sends the press. */
    public void click() {
        if (enabled && visible) {
            clicks.e(Boolean.TRUE);
        }
    }
}
