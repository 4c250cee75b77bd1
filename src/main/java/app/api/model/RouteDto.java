package app.api.model;

/** A route as the backend sends it. */
public final class RouteDto {
}
