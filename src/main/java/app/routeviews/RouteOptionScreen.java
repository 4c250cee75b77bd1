package app.routeviews;

import app.context.AppContext;
import app.routeoptions.RouteOption;
import app.screen.ClosingScreen;

/** The screen of one route option; it ends on the first event its view sends. */
public class RouteOptionScreen extends ClosingScreen {
    public final RouteOption option;

    public RouteOptionScreen(AppContext appContext, RouteOption option) {
        super(appContext);
        this.option = option;
    }
}
