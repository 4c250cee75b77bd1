package app.routing;

import app.api.model.RouteDto;

/** A route of the app, made from the backend's route. */
public final class Route {
    public final RouteDto route;

    public Route(RouteDto route) {
        this.route = route;
    }
}
