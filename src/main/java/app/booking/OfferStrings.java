/*
 * Supplies the offer screens' labels, button texts, and dialog titles and messages, each fetched
 * from the context's string resources on every call rather than stored. BasePresenter.strings()
 * makes one per presenter on first use, with the view host as context.
 */
package app.booking;

import android.content.Context;

import com.lanviren.taxi.driver.R;

/** The offer screens' texts, read from the string resources. */
public final class OfferStrings {
    /**
     * The context passed in decides which resources are used, so the texts follow its locale and
     * configuration.
     */
    private final Context context;

    public OfferStrings(Context context) {
        this.context = context;
    }

    public String acceptOffer() {
        return context.getString(R.string.offer_accept);
    }

    public String offerUnavailableText() {
        return context.getString(R.string.offer_unavailable);
    }

    /**
     * The disposed, accept-failed and add-card texts come in title and message pairs, with a
     * getter for each half.
     */
    public String offerDisposedTitle() {
        return context.getString(R.string.offer_disposed_title);
    }

    public String offerDisposedText() {
        return context.getString(R.string.offer_disposed_text);
    }

    public String acceptFailedTitle() {
        return context.getString(R.string.offer_accept_failed_title);
    }

    public String acceptFailedText() {
        return context.getString(R.string.offer_accept_failed_text);
    }

    public String addCardTitle() {
        return context.getString(R.string.offer_add_card_title);
    }

    public String addCardText() {
        return context.getString(R.string.offer_add_card_text);
    }

    public String addCardButton() {
        return context.getString(R.string.offer_add_card_button);
    }

    /**
     * getString is called with no format arguments, so no amount or step value is filled in here.
     */
    public String bidStepText() {
        return context.getString(R.string.offer_bid_step);
    }

    public String bidButtonText() {
        return context.getString(R.string.offer_bid_button);
    }

    public String customEstimationButton() {
        return context.getString(R.string.offer_custom_estimation);
    }

    public String estimationDialogTitle() {
        return context.getString(R.string.offer_estimation_title);
    }

    public String seeLaterText() {
        return context.getString(R.string.offer_see_later);
    }
}
