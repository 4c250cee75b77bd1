package routes;

import cells.CellHolder;
import presenters.Presenter;
import presenters.Store;

/** A route cell: the route's view and the title and subtitle texts. */
public final class RouteCellHolder implements CellHolder {
    public final Presenter presenter;
    public final Store titleStore;
    public final Store subtitleStore;

    public RouteCellHolder(Presenter presenter, Store titleStore, Store subtitleStore) {
        this.presenter = presenter;
        this.titleStore = titleStore;
        this.subtitleStore = subtitleStore;
    }
}
