package app.state;

/** A pressable icon; its value is the icon shown. */
public class ListState extends Filter {
    public ListState(ViewState state, Object binder) {
        super(state, binder);
    }
}
