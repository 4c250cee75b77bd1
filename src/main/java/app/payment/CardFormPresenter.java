package app.payment;

import android.content.Context;
import android.content.Intent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.cardscan.ui.ScanSheetState;

/**
 * Presenter of the card form. Typing a number shows it formatted and sets the security code
 * length from its brand; the security code is cut to that length; the expiry is shown as MM/YY;
 * editing a billing field clears its error.
 */
public final class CardFormPresenter {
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
}
