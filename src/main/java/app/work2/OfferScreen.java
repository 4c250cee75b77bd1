package app.work2;

import app.context.AppContext;
import app.model.OfferData;
import app.screen.ClosingScreen;

/** An offer's screen; it ends on the first event its view sends. */
public class OfferScreen extends ClosingScreen {
    public final OfferData offer;

    public OfferScreen(AppContext appContext, OfferData offer) {
        super(appContext);
        this.offer = offer;
    }
}
