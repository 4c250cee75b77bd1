package views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.cards.FilterNode;
import app.cards.FilterNodeSource;
import app.ui.bindings.IconSet;
import app.ui.events.TopUpEventType;
import base.ViewHost;
import bindings.TopUpBinding;
import com.lanviren.taxi.driver.R;
import screens.ScreenView;
import theme.Palette;

import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * The top-up screen's view: its binding, icons, texts and colours; keeps the last state of each kind shown. Its views are
 * the confirmation layout on the host's activity: the amount, confirm (with the card's security code when the screen asks
 * for it) and a provider's payment page (GoPay, DANA) to open; what the driver does there goes to the screen.
 */
public final class TopUpView extends ScreenView implements BiConsumer<Enum, Object> {
    public final int kind;
    public final IconSet icons = new IconSet();
    public final Supplier<Texts> strings = Texts::new;
    public final HashMap<Object, Object> shown = new HashMap<>();
    private final View root;

    public TopUpView(ViewHost host, int kind) {
        super(host);
        this.kind = kind;
        this.binding = new TopUpBinding();
        Activity activity = host.getActivity();
        root = LayoutInflater.from(activity).inflate(R.layout.top_up_confirmation, null);
        activity.setContentView(root);
        ((TextView) root.findViewById(R.id.confirmation_title)).setText(strings.get().topUpTitle());
        root.findViewById(R.id.confirmation_confirm).setOnClickListener(v -> {
            EditText cvv = root.findViewById(R.id.confirmation_cvv);
            act(cvv.getVisibility() == View.VISIBLE ? new FilterNode(FilterNodeSource.SET_CVV, cvv.getText().toString())
                    : new FilterNode(FilterNodeSource.CONFIRM_TOP_UP, null));
        });
        root.findViewById(R.id.confirmation_open).setOnClickListener(v -> act(new FilterNode(FilterNodeSource.OPEN_URL, v.getTag())));
    }

    private void act(Object action) {
        if (host instanceof mvp.PresenterContext) {
            ((mvp.PresenterContext) host).actions.accept(action);
        }
    }

    public Palette palette() {
        return new Palette(0xFF2E7D32, 0xFFFFFFFF);
    }

    @Override
    public void render(Object kind, Object value) {
        shown.put(kind, value);
        if (kind == TopUpEventType.SHOW_AMOUNT) {
            ((TextView) root.findViewById(R.id.confirmation_amount)).setText(new formatting.MoneyFormatter().format((app.model.Money) value));
        } else if (kind == TopUpEventType.ENABLE_CONFIRM) {
            root.findViewById(R.id.confirmation_confirm).setEnabled(Boolean.TRUE.equals(value));
        } else if (kind == TopUpEventType.REQUEST_CARD_CVV) {
            root.findViewById(R.id.confirmation_cvv).setVisibility(View.VISIBLE);
        } else if (kind == TopUpEventType.SHOW_GOPAY_DIALOG || kind == TopUpEventType.SHOW_DANA_DIALOG) {
            root.findViewById(R.id.confirmation_open).setTag(value);
            root.findViewById(R.id.confirmation_open).setVisibility(View.VISIBLE);
        }
    }

    /** What its screen publishes (a key and its value) is rendered. */
    @Override
    public void accept(Enum kind, Object value) {
        render(kind, value);
    }

    /** The screen's texts. */
    public static final class Texts {
        public String topUpTitle() {
            return "Top up";
        }
    }
}
