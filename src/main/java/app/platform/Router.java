package app.platform;

import app.ui.ChangeHandler;

import java.util.ArrayList;
import java.util.List;

/** The back stack of routes, each pushed with its push, pop and replace change handlers. */
public class Router {
    public final List<Route> backstack = new ArrayList<>();

    public void push(Route route, ChangeHandler pushHandler, ChangeHandler popHandler, ChangeHandler replaceHandler) {
        this.backstack.add(route);
    }
}
