package app.cards;

import android.app.Activity;

/** The card form of the add-card screen, looked up by id in its screen's layout on first use. */
public class CardFormWidget extends widgets.Store {
    public CardFormWidget(Activity activity, int id) {
        super(activity, id);
    }
}
