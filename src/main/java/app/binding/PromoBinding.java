package app.binding;

import app.dispatch2.BaseViewModel;
import app.widgets.Filter;

/** The promo card's controls: title, description, the action button and the close button. */
public final class PromoBinding extends BaseViewModel {
    public final Filter titleView = new Filter(this, tagged("promoTitle"));
    public final Filter descriptionView = new Filter(this, tagged("promoDescription"));
    public final Filter actionView = new Filter(this, tagged("promoAction"));
    public final Filter closeView = closeControl;

    public PromoBinding(Object args) {
        super(args);
    }
}
