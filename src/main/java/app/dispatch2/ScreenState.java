package app.dispatch2;

/** A screen model whose subclasses add the fields of their screen. */
public class ScreenState extends BaseViewModel {
    public ScreenState(Object args) {
        super(args);
    }
}
