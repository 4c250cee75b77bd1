package widget;

import java.util.function.Function;

/** A label of a screen model (the picked country's dialling code). */
public class Loader extends app.widgets.Source {
    public Loader(Object owner, Function finder) {
        super(owner, finder);
    }
}
