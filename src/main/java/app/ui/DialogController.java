package app.ui;

import app.dialog.Request;
import app.option.ActionOption;

/**
 * The dialog of an offer screen: the request shown now (null when none), and the events of the
 * choices made, sent on results.
 */
public final class DialogController {
    public final Qh.h_2 results = new Qh.h_2();
    public Request current;
    /** The view showing the dialogs (on the pre-order offer's activity): hears each request shown, and null as it is dismissed. */
    public java.util.function.Consumer<Request> listener;

    public void show(Request request) {
        current = request;
        if (listener != null) listener.accept(request);
    }

    public void dismiss() {
        current = null;
        if (listener != null) listener.accept(null);
    }

    /**
     * The driver chose an option of the shown dialog: it closes and the option's event is sent; an
     * option with no event (EventSupplier 3, a plain dismiss) only closes it.
     */
    public void choose(ActionOption option) {
        current = null;
        Object event = option.action.get();
        if (event != null) {
            results.e(event);
        }
    }
}
