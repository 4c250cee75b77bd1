package app.ui.presenter;

import routing.Route;

/** A route cell's state: the route and the texts above (header) and below (footer) it. */
public final class PresenterState {
    public Route target;
    public String header;
    public String footer;
}
