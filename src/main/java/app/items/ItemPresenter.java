package app.items;

import app.mvi.ViewHost;
import app.work2.ItemScreen;

/** The presenter of an item screen, in the host's views. */
public class ItemPresenter {
    public final ViewHost host;
    public final ItemScreen screen;

    public ItemPresenter(ViewHost host, ItemScreen screen) {
        this.host = host;
        this.screen = screen;
    }
}
