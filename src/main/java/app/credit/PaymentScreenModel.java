package app.credit;

import app.dispatch2.Dispatcher;
import app.dispatch2.ScreenModel;
import app.mvi.ViewHost;
import app.strings.PaymentStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the credit screen makes for its view: its widgets (view), icons by name, texts, and the
 * handlers its view's events go to. kind tells which screen's model it is.
 */
public final class PaymentScreenModel implements ScreenModel {
    public final ViewHost host;
    public final int kind;
    public PaymentWidgets view;
    public final Map<String, Object> icons = new HashMap<>();
    public final List<Dispatcher> handlers = new ArrayList<>();

    public PaymentScreenModel(ViewHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** The texts of the host's ride context (its string source gives the credit screen's texts). */
    public PaymentStrings strings() {
        return (PaymentStrings) host.rideContext().getStrings();
    }

    public void addHandler(Dispatcher handler) {
        handlers.add(handler);
    }

    /** Hands an event of the view to each handler. */
    public void dispatch(Object event) {
        for (Dispatcher handler : handlers) {
            handler.dispatch(event);
        }
    }
}
