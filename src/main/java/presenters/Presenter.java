package presenters;

import routing.Route;

/** Shows a route. */
public interface Presenter {
    void present(Route route);
}
