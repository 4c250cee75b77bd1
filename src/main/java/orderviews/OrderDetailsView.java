package orderviews;

import mvp.PresenterContext;

/**
 * The order card's view: what the driver does on it goes to the presenter through its host's
 * actions; its texts and formats come from the session's view resources.
 */
public final class OrderDetailsView implements app.ui.ScreenView {
    public final PresenterContext host;
    public final Object resources;

    public OrderDetailsView(app.ui.ViewHost host, Object resources) {
        this.host = (PresenterContext) host;
        this.resources = resources;
    }
}
