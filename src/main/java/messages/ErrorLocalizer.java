package messages;

import android.content.Context;

import com.lanviren.taxi.driver.R;

/** Turns a card error code from the payment server into the app's own message. */
public final class ErrorLocalizer {
    /** Whether the app's messages take the place of the server's. */
    public static boolean localized = true;

    private ErrorLocalizer() {
    }

    public static boolean useLocalizedMessages() {
        return localized;
    }

    public static String localizedMessage(Context context, String code) {
        if (code == null) {
            return null;
        }
        switch (code) {
            case "incorrect_cvc":
            case "invalid_cvc":
                return context.getString(R.string.error_payment_invalid_cvc);
            case "expired_card":
                return context.getString(R.string.error_payment_expired_card);
            default:
                return context.getString(R.string.error_payment_payment_method_declined);
        }
    }
}
