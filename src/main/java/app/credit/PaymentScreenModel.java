package app.credit;

import app.dispatch2.Dispatcher;
import app.dispatch2.ScreenModel;
import app.mvi.ViewHost;
import app.strings.PaymentStrings;
import app.widgets.Widget;

import android.widget.ImageView;
import android.widget.TextView;

import com.lanviren.taxi.driver.R;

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
        // The screen shows over the main screen, whose layout has no credit views: its widgets hold their own.
        android.content.Context context = (android.content.Context) host.host();
        this.view = new PaymentWidgets(new Widget(new TextView(context)), new Widget(new ImageView(context)),
                new Widget(new TextView(context)), new Widget(new TextView(context)), new Widget(new TextView(context)));
    }

    /** The credit screen's texts, in the host's language. */
    public PaymentStrings strings() {
        android.content.Context context = (android.content.Context) host.host();
        return new PaymentStrings() {
            public String creditTitle() {
                return context.getString(R.string.driver_credits_label);
            }

            public String creditMessage() {
                return context.getString(R.string.credit_message);
            }

            public String creditAction() {
                return context.getString(R.string.credit_action);
            }
        };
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
