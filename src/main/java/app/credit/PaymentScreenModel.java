package app.credit;

import app.dispatch2.Dispatcher;
import app.dispatch2.ScreenModel;
import app.events.BalanceUpdateEvent;
import app.events.LocationStatusModel;
import app.events4.WalletAction;
import app.events4.WalletEvent;
import app.mvi.ViewHost;
import app.strings.PaymentStrings;
import app.widgets.Widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanviren.taxi.driver.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the credit screen makes for its view: its widgets (view), icons by name, texts, and the
 * handlers its view's events go to. kind tells which screen's model it is. Its views are the credit
 * layout, shown on the host's activity (over the screen there, until the credit screen stops).
 */
public final class PaymentScreenModel implements ScreenModel, java.util.function.BiConsumer<Enum, Object>, Q7.a_2.Overlay {
    public final ViewHost host;
    public final int kind;
    public PaymentWidgets view;
    public final Map<String, Object> icons = new HashMap<>();
    public final List<Dispatcher> handlers = new ArrayList<>();
    /** The credit layout on the activity's window. */
    public final View root;

    public PaymentScreenModel(ViewHost host, int kind) {
        this.host = host;
        this.kind = kind;
        Activity activity = (Activity) host.host();
        root = LayoutInflater.from(activity).inflate(R.layout.credit_screen, null);
        ViewGroup.LayoutParams full = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() == 0) {
            activity.setContentView(root, full);
        } else {
            activity.addContentView(root, full);
        }
        this.view = new PaymentWidgets(new Widget(root.findViewById(R.id.credit_title)), new Widget(root.findViewById(R.id.credit_back)),
                new Widget(root.findViewById(R.id.credit_message)), new Widget(root.findViewById(R.id.credit_action_label)),
                new Widget(root.findViewById(R.id.credit_action)));
        icons.put("ARROW_LEFT", R.drawable.arrow_left);
        view.backIcon.bindClick(v -> act(new WalletEvent(WalletAction.EXIT, null)));
        root.findViewById(R.id.credit_transfer).setOnClickListener(v -> act(new WalletEvent(WalletAction.TRANSFER, null)));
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

    /** What the driver does on the view goes to the screen (the presenter context's actions). */
    public void act(Object action) {
        if (host instanceof mvp.PresenterContext) {
            ((mvp.PresenterContext) host).actions.accept(action);
        }
    }

    /** Shows what the credit screen publishes: its balance, its sections (a row each), send credit, the office notice. */
    @Override
    public void accept(Enum key, Object value) {
        if (key == BalanceUpdateEvent.SET_BALANCE) {
            ((TextView) root.findViewById(R.id.credit_balance)).setText(new formatting.MoneyFormatter().format((app.model.Money) value));
        } else if (key == BalanceUpdateEvent.SET_ITEMS) {
            ViewGroup sections = root.findViewById(R.id.credit_sections);
            sections.removeAllViews();
            for (Object item : (List<?>) value) {
                app.wallet.WalletSection section = ((LocationStatusModel) item).status;
                TextView row = new TextView(root.getContext());
                row.setText(adapters.ListAdapter.words(section));
                row.setTextSize(18);
                row.setPadding(0, 24, 0, 24);
                row.setOnClickListener(v -> act(new WalletEvent(WalletAction.SELECT_ITEM, section)));
                sections.addView(row);
            }
        } else if (key == BalanceUpdateEvent.SHOW_TRANSFER_ACTION) {
            root.findViewById(R.id.credit_transfer).setVisibility(value != null && !Boolean.FALSE.equals(value) ? View.VISIBLE : View.GONE);
        } else if (key == BalanceUpdateEvent.SHOW_ADD_CREDIT_IN_OFFICE_NOTIFICATION) {
            root.findViewById(R.id.credit_notice).setVisibility(View.VISIBLE);
        }
    }

    /** The credit screen stopped: its views leave the window. */
    @Override
    public void detach() {
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }
}
