package app.payment;

import android.content.Context;
import android.content.Intent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.cardscan.ui.ScanSheetState;
import util.StringUtils;

/**
 * Presenter of the card form. Typing a number shows it formatted and sets the security code
 * length from its brand; the security code is cut to that length; the expiry is shown as MM/YY;
 * editing a billing field clears its error. check() marks what is missing or wrong.
 */
public final class CardFormPresenter {
    public static final String ERROR_REQUIRED = "Required";
    public static final String ERROR_INVALID = "Invalid";

    public final CardFormView view;
    /** 3 until a number of a brand with 4-digit codes is typed. */
    public int securityCodeLength = 3;
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    public CardFormPresenter(CardFormView view) {
        this.view = view;
    }

    public void onStart() {
        // The number is cleaned by FunctionAdapter kind 0: spaces out, at most 19 digits.
        subscriptions.add(view.cardNumberField.changes
                .map(new FunctionAdapter(0))
                .doOnNext(new OptionalValueHandler(this, 1))
                .subscribe(new OptionalValueHandler(this, 0)));
        subscriptions.add(view.securityCodeField.changes
                .map(new OptionalValueHandler(this, 3))
                .subscribe(new OptionalValueHandler(this, 3)));
        subscriptions.add(view.expiryField.changes.subscribe(new OptionalValueHandler(this, 2)));
        FormField[] billing = view.billingFields();
        for (int kind = 0; kind < billing.length; kind++) {
            FieldResetTask reset = new FieldResetTask(this, kind);
            subscriptions.add(billing[kind].changes.subscribe(text -> reset.run()));
        }
    }

    /** The card scanner's screen, opened from the form. */
    public Intent scanIntent(Context context) {
        return ScanSheetState.activityResultContract.createIntent(context, null);
    }

    /** What the card scanner returned: a number read goes into the number field, as if typed. */
    public void onScanResult(int resultCode, Intent data) {
        String number = ScanSheetState.activityResultContract.parseResult(resultCode, data);
        if (number != null) {
            view.cardNumberField.editText.setText(number);
        }
    }

    public void onStop() {
        subscriptions.clear();
    }

    /**
     * Marks each empty or wrong field with an error and tells whether the form can be sent: a
     * number of 12 to 19 digits, an expiry MM/YY with a month from 01 to 12, a security code of
     * the brand's length, every billing field filled and an email with an @.
     */
    public boolean check() {
        boolean valid = true;
        String number = text(view.cardNumberField);
        String digits = number == null ? null : number.replace(" ", "");
        valid &= mark(view.cardNumberField, digits, digits != null && digits.matches("\\d{12,19}"));
        String expiry = text(view.expiryField);
        valid &= mark(view.expiryField, expiry, expiry != null && expiry.matches("(0[1-9]|1[0-2])/\\d{2}"));
        String code = text(view.securityCodeField);
        valid &= mark(view.securityCodeField, code, code != null && code.matches("\\d{" + securityCodeLength + "}"));
        for (FormField field : view.billingFields()) {
            String value = text(field);
            valid &= mark(field, value, field != view.emailField || value != null && value.contains("@"));
        }
        return valid;
    }

    private static String text(FormField field) {
        return StringUtils.nullIfBlank((String) field.textState.value);
    }

    private static boolean mark(FormField field, String value, boolean wellFormed) {
        if (value == null) {
            field.setError(ERROR_REQUIRED);
            return false;
        }
        if (!wellFormed) {
            field.setError(ERROR_INVALID);
            return false;
        }
        field.setError(null);
        return true;
    }
}
