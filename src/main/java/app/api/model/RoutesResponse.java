package app.api.model;

/** The backend's routes answer; routes is null when none were found. */
public final class RoutesResponse {
    public final java.util.ArrayList<RouteDto> routes;

    public RoutesResponse(java.util.ArrayList<RouteDto> routes) {
        this.routes = routes;
    }
}
