package app.routes;

import app.selection.ScreenSelection;

/** A route screen and the option picked on it. */
public class RouteBinding {
    public Object screen;
    public ScreenSelection selection;
}
