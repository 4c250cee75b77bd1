/*
 * Inflates the top-up layout onto the host's activity and wires its buttons and amount field to
 * ActionEvents, sent through the host's actions. accept applies each key published by the screen
 * to the views. The currency set by SET_CURRENCY is stored in a field, and the amount watcher uses
 * it to turn typed text into minor units. When the host is not a PresenterContext, no view exists
 * and every published key is ignored.
 */
package app.screen;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.cards.ActionEvent;
import app.cards.ActionType;
import app.model.CurrencyCode;
import app.model.Money;
import app.presentation.Presenter;
import app.ui.ViewHost;
import app.ui.events.TopUpEventType;
import com.lanviren.taxi.driver.R;
import events.WalletEventType;

import java.math.BigDecimal;
import java.util.function.BiConsumer;

/**
 * The view side of the wallet top-up screen: the host its views are made in (the top-up layout on its activity). It shows
 * what the screen publishes (a key and its value) and hands what the driver does to the screen as its ActionEvents: the
 * typed amount in the currency's minor units, Continue, change of method and back. A provider's account (Pix, Fawry, Rahal, mobile money) shows by its method, a card top-up's card by its last digits.
 */
public final class ScreenPresenter implements Presenter, BiConsumer<Enum, Object> {
    public final ViewHost host;
    public final View root;
    private CurrencyCode currency;

    public ScreenPresenter(ViewHost host) {
        this.host = host;
        // Only a host on an activity (the presenter context the top-up activity's screen is started on) shows the views.
        root = host instanceof mvp.PresenterContext ? LayoutInflater.from(((mvp.PresenterContext) host).getActivity()).inflate(R.layout.top_up, null) : null;
        // Without a view, no listeners are attached and accept returns early. Because of this, act
        // is only reached when the host is a PresenterContext.
        if (root == null) {
            return;
        }
        Activity activity = ((mvp.PresenterContext) host).getActivity();
        // The inflated layout replaces the activity's whole content view.
        activity.setContentView(root);
        root.findViewById(R.id.top_up_back).setOnClickListener(v -> act(ActionType.BACK_CLICKED, null));
        root.findViewById(R.id.top_up_change).setOnClickListener(v -> act(ActionType.CHANGE_METHOD_CLICKED, null));
        root.findViewById(R.id.top_up_continue).setOnClickListener(v -> act(ActionType.CONTINUE_CLICKED, null));
        ((EditText) root.findViewById(R.id.top_up_amount)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable text) {
                BigDecimal typed;
                try {
                    // Empty or non-numeric text counts as zero, so AMOUNT_CHANGED still fires,
                    // with 0.
                    typed = new BigDecimal(text.toString().trim());
                } catch (NumberFormatException none) {
                    typed = BigDecimal.ZERO;
                }
                // Shifts the decimal point by the currency's fraction digits, then truncates. With
                // 2 digits, "12.5" becomes 1250 and "1.239" becomes 123.
                act(ActionType.AMOUNT_CHANGED, typed.movePointRight(formatting.MoneyFormatter.fractionDigits(currency)).longValue());
            }
        });
    }

    private void act(ActionType type, Object value) {
        ((mvp.PresenterContext) host).actions.accept(new ActionEvent(type, value));
    }

    private TextView text(int id) {
        return root.findViewById(id);
    }

    private static String money(Object value) {
        return new formatting.MoneyFormatter().format((Money) value);
    }

    /**
     * Each key is checked in turn against one key or one group of keys. A key with no match leaves
     * the views as they are.
     */
    @Override
    public void accept(Enum key, Object value) {
        if (root == null) {
            return;
        } else if (key == TopUpEventType.SET_CURRENCY) {
            currency = (CurrencyCode) value;
        } else if (key == TopUpEventType.SET_TOP_UP_TYPE) {
            text(R.id.top_up_method).setText(adapters.ListAdapter.words((Enum) value));
        } else if (key == WalletEventType.SHOW_BALANCE) {
            text(R.id.top_up_balance).setText(root.getContext().getString(R.string.top_up_balance, money(value)));
        } else if (key == WalletEventType.SHOW_FEE) {
            // A null fee clears the fee text instead of formatting it.
            text(R.id.top_up_fee).setText(value == null ? null : root.getContext().getString(R.string.top_up_fee, money(value)));
        } else if (key == TopUpEventType.ENABLE_CONTINUE) {
            // Only Boolean.TRUE enables Continue, so null or false disables it. Either way, any
            // error shown earlier is hidden.
            root.findViewById(R.id.top_up_continue).setEnabled(Boolean.TRUE.equals(value));
            text(R.id.top_up_error).setVisibility(View.GONE);
        } else if (key == TopUpEventType.SHOW_ERROR_MINIMAL_VALUE || key == TopUpEventType.SHOW_ERROR_TOP_UP_LIMIT) {
            // Both limit errors share one view. The key picks the minimum or limit message, and
            // the value is the Money shown in it.
            text(R.id.top_up_error).setText(root.getContext().getString(key == TopUpEventType.SHOW_ERROR_MINIMAL_VALUE
                    ? R.string.top_up_minimum : R.string.top_up_limit, money(value)));
            text(R.id.top_up_error).setVisibility(View.VISIBLE);
        } else if (key == WalletEventType.SHOW_PIX_ACCOUNT || key == WalletEventType.SHOW_FAWRY_ACCOUNT || key == WalletEventType.SHOW_SMARTRAHAL_ACCOUNT) {
            // For these three account keys the value goes into the account string as it is. The
            // next branch takes the details field of its account info instead.
            text(R.id.top_up_account).setText(root.getContext().getString(R.string.top_up_account, value));
        } else if (key == WalletEventType.SHOW_FLOCASH_ACCOUNT) {
            text(R.id.top_up_account).setText(root.getContext().getString(R.string.top_up_account, ((events.FlocashAccountInfo) value).details));
        } else if (key == WalletEventType.SHOW_CARD) {
            // A null card clears the account line. Otherwise the line shows the card's brand
            // label.
            text(R.id.top_up_account).setText(value == null ? null : root.getContext().getString(R.string.top_up_card, ((app.payment3.CardListItem) value).getBrandLabel()));
        } else if (key == TopUpEventType.HIDE_CARD) {
            // Only the change-method button is hidden. The account line keeps its text.
            root.findViewById(R.id.top_up_change).setVisibility(View.GONE);
        }
    }
}
