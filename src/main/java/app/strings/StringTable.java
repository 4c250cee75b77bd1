/*
 * Reads the promo card's title, description and action from the app's string resources through the
 * context given at construction, so each call gives the text for the current locale.
 */
package app.strings;

import android.content.Context;

import com.lanviren.taxi.driver.R;

/** The promo card's texts, read from the string resources. */
public final class StringTable {
    private final Context context;

    public StringTable(Context context) {
        this.context = context;
    }

    public String promoTitle() {
        return context.getString(R.string.promo_title);
    }

    public String promoDescription() {
        return context.getString(R.string.promo_description);
    }

    public String promoAction() {
        return context.getString(R.string.promo_action);
    }
}
