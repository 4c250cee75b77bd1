package app.state;

/** A pressable icon; its value is the icon shown. */
public class ListState extends Source {
    public ListState(ViewState state, Object binder) {
        super(state, binder);
    }
}
