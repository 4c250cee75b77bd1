/*
 * Wraps string resources behind named methods, each one a getString call on the held context. The
 * methods taking arg1 pass it as the format argument, so every text follows the context's resource
 * configuration.
 */
package texts;

import android.content.Context;

import com.lanviren.taxi.driver.R;

/** Texts shared by the wallet and level screens, read from the string resources. */
public final class CommonTexts {
    /**
     * The context every lookup reads its resources from, held for the object's whole life.
     */
    private final Context context;

    public CommonTexts(Context context) {
        this.context = context;
    }

    /**
     * arg1 goes into the resource's placeholder exactly as given, with no number formatting done
     * here.
     */
    public String amountDue(String arg1) {
        return context.getString(R.string.common_amount_due, arg1);
    }

    public String attentionMessage() {
        return context.getString(R.string.common_attention_message);
    }

    public String attentionTitle() {
        return context.getString(R.string.common_attention_title);
    }

    public String continueLabel() {
        return context.getString(R.string.common_continue);
    }

    public String currencyName(String arg1) {
        return context.getString(R.string.common_currency_name, arg1);
    }

    public String percentValue(String arg1) {
        return context.getString(R.string.common_percent_value, arg1);
    }

    public String ratingValue(String arg1) {
        return context.getString(R.string.common_rating_value, arg1);
    }

    public String statusNone() {
        return context.getString(R.string.common_status_none);
    }

    public String statusPending() {
        return context.getString(R.string.common_status_pending);
    }
}
