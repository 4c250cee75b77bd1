package widget;

import presenter.OptionChoice;
import presenter.OptionHandler;

import java.util.function.Function;

/**
 * The photo picker of a screen model: a chosen source goes to the view's handler (kept as pending
 * until one is attached), and the images it obtains come back on trigger.
 */
public class AlertState extends app.widgets.Settings2 {
    public final Qh.h_2<Object> trigger = new Qh.h_2<>();
    public OptionHandler handler;
    public OptionChoice pending;

    public AlertState(Object owner, Function finder) {
        super(owner, finder);
    }
}
