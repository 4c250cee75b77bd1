package app.dispatch2;

/**
 * The side menu's controller base (dispatch2.DefaultRetry) under the name the promo and settings
 * screens return their views by; they hand the view host as the presenters see it.
 */
public abstract class DefaultRetry extends dispatch2.DefaultRetry {
    public DefaultRetry(app.ui.ViewHost host) {
        super((app.mvi.ViewHost) host);
    }
}
