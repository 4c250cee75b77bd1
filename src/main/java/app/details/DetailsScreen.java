package app.details;

import app.context.AppContext;
import app.detailsdata.DetailsData;
import app.screen.ClosingScreen;

/** A details screen; it ends on the first event its view sends. */
public class DetailsScreen extends ClosingScreen {
    public final DetailsData details;

    public DetailsScreen(AppContext appContext, DetailsData details) {
        super(appContext);
        this.details = details;
    }
}
