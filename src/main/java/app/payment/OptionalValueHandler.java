/*
 * Reacts to text changes in the card form for the presenter it was built with. apply trims an
 * over-long security code for every kind. accept, chosen by kind, either sets the allowed security
 * code length from the detected card brand or clears a field's error and rewrites its text. The
 * presenter's securityCodeLength is the shared state: kind 0 of accept sets it from the card
 * number, and apply and later checks read it, so the limit only follows the brand after the number
 * handler has run. Every branch reaches the view by casting presenter.view to CardFormView.
 */
package app.payment;

import cards.CardInput;

import functions.Callback;
import functions.Combiner;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;

import model.CardBrand;

import util.CardPatterns;
import util.StringUtils;

// Handles optional text values of the card form; kind selects the field.
public final class OptionalValueHandler implements Callback, Combiner {
    /**
     * Read only by accept; apply behaves the same for every kind.
     */
    public final int kind;
    public final CardFormPresenter presenter;

    public OptionalValueHandler(CardFormPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    // Cuts the security code to the length allowed for the card brand.
    @Override
    public Object apply(Object input) {
        Optional optional = (Optional) input;
        CardFormPresenter presenter = this.presenter;
        if (optional.isPresent()) {
            String code = StringUtils.nullIfBlank((String) optional.get());
            // A blank code, or one within the limit, returns the original Optional unchanged. With
            // a limit of 3, "1234" rewrites the field to "123" and returns Optional "123".
            if (code != null && code.length() > presenter.securityCodeLength) {
                String substring = code.substring(0, presenter.securityCodeLength);
                ((CardFormView) presenter.view).securityCodeField.setInputText(substring);
                optional = Optional.of(substring);
            }
        }
        return optional;
    }

    // 0: picks the security code length from the card brand and shortens a longer code.
    // 1, default: clears the field error and shows the formatted value.
    // 3: clears the security code error.
    @Override
    public void accept(Object input) {
        Optional optional = (Optional) input;
        switch (this.kind) {
            case 0: {
                CardFormPresenter presenter = this.presenter;
                String number = (String) optional.orElse(null);
                // A number shorter than 12 characters leaves the current limit and the field
                // untouched. The length check uses the untrimmed text, and only the match uses the
                // trimmed one.
                if (number != null && number.length() >= 12) {
                    HashMap patterns = CardPatterns.BY_BRAND;
                    String trim = number.trim();
                    // The first entry in entrySet order whose pattern matches the whole trimmed
                    // number decides the brand; when no pattern matches, the brand is UNKNOWN.
                    Iterator it = patterns.entrySet().iterator();
                    CardBrand brand;
                    while (true) {
                        if (!it.hasNext()) {
                            brand = CardBrand.UNKNOWN;
                            break;
                        } else {
                            Map.Entry entry = (Map.Entry) it.next();
                            if (((Pattern) entry.getValue()).matcher(trim).matches()) {
                                brand = (CardBrand) entry.getKey();
                                break;
                            }
                        }
                    }
                    // Ordinals 0, 1, 3 to 10, 12 and 15 get a limit of 3; every other ordinal,
                    // such as 2, 11, 13 and 14, gets 4. Ordinals follow CardBrand's declaration
                    // order, so reordering that enum changes these limits.
                    switch (brand.ordinal()) {
                        case 0:
                        case 1:
                        case 12:
                        case 15:
                            presenter.securityCodeLength = 3;
                            break;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            presenter.securityCodeLength = 3;
                            break;
                        default:
                            presenter.securityCodeLength = 4;
                            break;
                    }
                    // When the new limit is below the code already typed, the field is cut, e.g.
                    // "1234" becomes "123" when the limit drops to 3.
                    String current = (String) ((CardFormView) presenter.view).securityCodeField.textState.value;
                    if (current != null && current.length() > presenter.securityCodeLength) {
                        ((CardFormView) presenter.view).securityCodeField.setInputText(current.substring(0, presenter.securityCodeLength));
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                CardFormView view = (CardFormView) this.presenter.view;
                view.cardNumberField.setError(null);
                // Kind 1 clears the card number error before reformatting, so the error is gone
                // even when the new text is unchanged.
                view.cardNumberField.setInputText(CardInput.format((String) optional.orElse(null)));
                return;
            }
            case 3:
                ((CardFormView) this.presenter.view).securityCodeField.setError(null);
                return;
            default: {
                CardFormView view = (CardFormView) this.presenter.view;
                view.expiryField.setError(null);
                // Kind 2 and every other kind not listed reach this branch, which clears the
                // expiry error and writes back the cleaned expiry text.
                view.expiryField.setInputText(CardInput.clean((String) optional.orElse(null)));
                return;
            }
        }
    }
}
